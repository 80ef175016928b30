/*
 * Runs one of two tasks for a MessageDispatcher, picked by mode. Mode 0 is a worker that takes
 * messages from the dispatcher's pendingMessages queue and dispatches each, clearing workerRunning
 * once it goes idle. Any other mode prepares StateFlowFactory and, when the dispatcher is
 * inactive, cancels and drops its pendingTask.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class MessageQueueRunnable implements Runnable {
   public final MessageDispatcher owner;
   public final int mode;

   public MessageQueueRunnable(MessageDispatcher owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // Drains queued messages and stops once a poll times out with the queue still empty.
         while(true) {
            try {
               while(true) {
                  // Waits up to 60 seconds; null means the wait timed out.
                  AdMessage message = (AdMessage)this.owner.pendingMessages.poll(60L, TimeUnit.SECONDS);
                  if(message != null) {
                     MessageDispatcher.dispatch(this.owner, message);
                     continue;
                  }

                  LinkedBlockingQueue queue = this.owner.pendingMessages;
                  // Re-checking emptiness and clearing the flag inside the queue's monitor makes
                  // them one step for any code locking the same queue.
                  synchronized(queue) {
                     if(this.owner.pendingMessages.peek() == null) {
                        this.owner.workerRunning = false;
                        return;
                     }
                  }
               }
            } catch (InterruptedException e) {
               StringFormatter.log(0, 0, "Native messages thread was interrupted: " + e.toString(), true);
            }
         }
      default:
         StateFlowFactory.prepare();
         MessageDispatcher dispatcher = this.owner;
         if(!dispatcher.isActive()) {
            Future future = dispatcher.pendingTask;
            if(future != null) {
               if(!future.isCancelled()) {
                  // cancel(false) lets a task already running finish instead of interrupting it.
                  dispatcher.pendingTask.cancel(false);
               }

               dispatcher.pendingTask = null;
            }
         }
         return;
      }
   }
}
