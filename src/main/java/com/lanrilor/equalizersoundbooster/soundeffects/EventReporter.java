/*
 * Sends a numbered event to ReportUtils under the name EventNames gives that number, along with
 * the event's payload.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class EventReporter extends BaseEventReporter {

  public EventReporter() {
    super();
  }

  public EventReporter(CrashReporter crashReporter) {
    super(crashReporter);
  }

  @Override
  public void report(final int eventName, final ClearcutEvent clearcutEvent) {
    ReportUtils.send(target, EventNames.forEvent(eventName),
        clearcutEvent.payload());
  }
}
