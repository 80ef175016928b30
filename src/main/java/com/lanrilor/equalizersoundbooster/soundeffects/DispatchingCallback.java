/*
 * Routes an AdMessage by type: 0 forwards it to another ResultListener, 1 passes it to an
 * AppManager, and other values only cast the target to TargetHolder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

public final class DispatchingCallback implements ResultListener<AdMessage> {
   public final Object target;
   public final int type;

   public DispatchingCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onResult(AdMessage message) {
      switch(this.type) {
      case 0:
         ((ResultListener)this.target).onResult(message);
         return;
      case 1:
         // An alert needs an Activity context; without one the message is only logged.
         if(StateFlowFactory.isInitialized() && StateFlowFactory.currentContext instanceof Activity) {
            boolean onResume = message.params.getBoolean("on_resume");
            AppManager manager = (AppManager)this.target;
            // With on_resume set, the message is stored on the manager instead of shown now.
            if(onResume) {
               manager.store = message;
            } else {
               manager.showAlert(message);
            }
         } else {
            String text = "Missing Activity reference, can't build AlertDialog.";
            StringFormatter.log(0, 0, text, true);
         }
         return;
      default:
         ((TargetHolder)this.target).getClass();
         return;
      }
   }
}
