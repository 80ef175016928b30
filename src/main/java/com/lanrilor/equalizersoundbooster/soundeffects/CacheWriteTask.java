/*
 * Runnable that handles one log message for a numeric id at a level from -1 to 3. When the owner's
 * activities target exists, levels 0 to 3 become a dated LogEntry, appended to that target under
 * its lock, but only if shouldSend approves the config object looked up under the id. It then
 * walks the message in 4000-character slices, checking canPrint for each slice with the sync flag,
 * or checking the default print level for level -1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Date;

public final class CacheWriteTask implements Runnable {
    public final BoundarySettingBinding owner;
    public final int id;
    public final String content;
    public final int level;
    public final boolean sync;

    /**
     * The constructor only stores its arguments; all reading of the owner's config and target
     * happens later, in run.
     */
    public CacheWriteTask(BoundarySettingBinding boundarySettingBinding, int i, String str, int i2, boolean z) {
        this.owner = boundarySettingBinding;
        this.id = i;
        this.content = str;
        this.level = i2;
        this.sync = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BoundarySettingBinding boundarySettingBinding = this.owner;
        int i = this.id;
        String str = this.content;
        int i2 = this.level;
        // With no activities target, the append step is skipped entirely and only the slicing loop
        // below runs.
        if ((WaterDropSettingBinding) boundarySettingBinding.activities != null) {
            // The config object is looked up by the id converted to a decimal string, so id 7
            // reads key "7". A level outside 0 to 3, including -1, never produces an entry.
            if (i2 == 3 && BoundarySettingBinding.shouldSend(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 3)) {
                WaterDropSettingBinding waterDropSettingBinding = (WaterDropSettingBinding) boundarySettingBinding.activities;
                // Building and appending the entry while holding the target's monitor keeps the
                // source read and the append together with respect to other threads that lock the
                // same object.
                synchronized (waterDropSettingBinding) {
                    LogEntry entry = new LogEntry();
                    entry.level = 3;
                    entry.source = (LogSource) waterDropSettingBinding.source;
                    entry.message = str;
                    // The entry is newly created, so this fills its date with the current time
                    // unless LogEntry's constructor already set one.
                    if (entry.date == null) {
                        entry.date = new Date(System.currentTimeMillis());
                    }
                    waterDropSettingBinding.append(entry);
                }
            } else if (i2 == 2 && BoundarySettingBinding.shouldSend(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 2)) {
                WaterDropSettingBinding waterDropSettingBinding2 = (WaterDropSettingBinding) boundarySettingBinding.activities;
                synchronized (waterDropSettingBinding2) {
                    LogEntry entry2 = new LogEntry();
                    entry2.level = 2;
                    entry2.source = (LogSource) waterDropSettingBinding2.source;
                    entry2.message = str;
                    if (entry2.date == null) {
                        entry2.date = new Date(System.currentTimeMillis());
                    }
                    waterDropSettingBinding2.append(entry2);
                }
            } else if (i2 == 1 && BoundarySettingBinding.shouldSend(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 1)) {
                WaterDropSettingBinding waterDropSettingBinding3 = (WaterDropSettingBinding) boundarySettingBinding.activities;
                synchronized (waterDropSettingBinding3) {
                    LogEntry entry3 = new LogEntry();
                    entry3.level = 1;
                    entry3.source = (LogSource) waterDropSettingBinding3.source;
                    entry3.message = str;
                    if (entry3.date == null) {
                        entry3.date = new Date(System.currentTimeMillis());
                    }
                    waterDropSettingBinding3.append(entry3);
                }
            } else if (i2 == 0 && BoundarySettingBinding.shouldSend(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 0)) {
                WaterDropSettingBinding waterDropSettingBinding4 = (WaterDropSettingBinding) boundarySettingBinding.activities;
                synchronized (waterDropSettingBinding4) {
                    LogEntry entry4 = new LogEntry();
                    entry4.level = 0;
                    entry4.source = (LogSource) waterDropSettingBinding4.source;
                    entry4.message = str;
                    if (entry4.date == null) {
                        entry4.date = new Date(System.currentTimeMillis());
                    }
                    waterDropSettingBinding4.append(entry4);
                }
            }
        }
        // Splits the content into 4000-character chunks; the chunks themselves are not used.
        int length = str.length() / 4000;
        // The loop runs length/4000 + 1 times. A 9000-character message gives 3 slices: [0,4000),
        // [4000,8000) and [8000,9000). A message of exactly 8000 characters also gives 3, the last
        // one empty because the end index is capped at the string length.
        for (int i3 = 0; i3 <= length; i3++) {
            int i4 = i3 * 4000;
            int iMin = Math.min((i3 + 1) * 4000, str.length());
            if (i2 == 3 && BoundarySettingBinding.canPrint(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 3, this.sync)) {
                str.substring(i4, iMin);
            } else if (i2 == 2 && BoundarySettingBinding.canPrint(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 2, this.sync)) {
                str.substring(i4, iMin);
            } else if (i2 == 1 && BoundarySettingBinding.canPrint(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 1, this.sync)) {
                str.substring(i4, iMin);
            } else if (i2 == 0 && BoundarySettingBinding.canPrint(((LogConfig) boundarySettingBinding.primary).getObject(Integer.toString(i)), 0, this.sync)) {
                str.substring(i4, iMin);
            } else {
                // Level -1 has no per-id check; it depends only on printLevelDefault being at
                // least -1.
                if (i2 == -1 && BoundarySettingBinding.printLevelDefault >= -1) {
                    str.substring(i4, iMin);
                }
            }
        }
    }
}
