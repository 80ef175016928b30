package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResetTask extends BackgroundTask {
   public ResetTask(BillingDataHolder holder) {
      super(holder);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      // Clears the holder's source on the background thread. The result is always null.
      this.holder.source = null;
      return null;
   }
}
