package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResetTask extends CallbackAsyncTask {
   public ResetTask(BillingDataHolder holder) {
      super(holder);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      // Clears the holder's payload on the background thread. The result is always null.
      this.host.payload = null;
      return null;
   }
}
