/*
 * Packs several unrelated background jobs into one Runnable. kind picks the branch in run, and the
 * four Object slots hold that branch's inputs, which each case casts to the types it needs. A slot
 * holding the wrong type fails with ClassCastException only when run executes. Kinds 0 to 5 close
 * a menu and open a submenu, invoke a reflected method, start an insets animation, store work
 * progress, bind a web view and container to a session manager, and snapshot query results. Any
 * other kind opens or upgrades an event database, and results leave through futures, latches,
 * callbacks and shared singletons.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

public final class TaskRunnable3 implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 5 have their own case in run; every other value, including negatives, falls to
     * default.
     */
    public final int kind;

    public TaskRunnable3(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Rotates the arguments one slot. new TaskRunnable3(a, b, c, d, k, true) stores first=d,
     * second=a, third=b and fourth=c.
     */
    public TaskRunnable3(Object first, Object second, Object third, Object fourth, int kind, boolean z) {
        this.kind = kind;
        this.second = first;
        this.third = second;
        this.fourth = third;
        this.first = fourth;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                MenuEntry entry = (MenuEntry) second;
                // A null entry skips only the close; the submenu check below still runs, so third
                // must be non-null either way.
                if (entry != null) {
                    MenuHoverHandler handler = (MenuHoverHandler) first;
                    // The popup is flagged while the entry's menu is being closed.
                    ((CascadingPopup) handler.owner).closeInProgress = true;
                    entry.menu.close(false);
                    ((CascadingPopup) handler.owner).closeInProgress = false;
                }
                MenuItemData item = (MenuItemData) third;
                // The item action runs only for an enabled item that has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuPopupHelper) fourth).performItemAction(item, 4);
                }
                break;
            }
            case 1: {
                // Any Throwable from the reflective call, errors included, becomes a failure
                // callback carrying the message and canonical class name instead of leaving run.
                try {
                    ((InstallReferrer) first).invokeI(second, (Method) this.third, (Object[]) this.fourth);
                } catch (Throwable e) {
                    ((InstallReferrer) first).referrerCallback.onFail(Util.formatString("invoke error (%s) thrown by (%s)", e.getMessage(), e.getClass().getCanonicalName()));
                }
                break;
            }
            case 2: {
                // The view receives the insets start event before the animator begins updating.
                InsetsAnimationDispatcher.dispatchStart(((View) second), (InsetsAnimation) this.third, (AnimationBounds) this.fourth);
                ((ValueAnimator) first).start();
                break;
            }
            case 3: {
                ResultFuture future = (ResultFuture) fourth;
                UUID id = (UUID) second;
                String workId = id.toString();
                Logger logger = Logger.getInstance();
                int tag = ProgressUpdater.logTag;
                id.toString();
                WorkData inputData = (WorkData) this.third;
                Objects.toString(inputData);
                logger.debug();
                ProgressUpdater updater = (ProgressUpdater) first;
                // transactionDb and database name the same workDatabase, so this beginTransaction
                // and the endTransaction in the finally below bracket the whole update.
                DatabaseBase transactionDb = updater.workDatabase;
                WorkDatabase database = updater.workDatabase;
                transactionDb.beginTransaction();

                try {
                    // A missing spec throws inside the try, so it reaches the catch and is
                    // delivered to the future instead of escaping run.
                    WorkSpec spec = database.OooOOO().getWorkSpec(workId);
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else {
                        // Progress is stored only while the work is RUNNING; in any other state a
                        // warning is logged, yet the future still completes with null.
                        if (spec.state == WorkState.RUNNING) {
                            WorkProgress progress = new WorkProgress(workId, inputData);
                            WorkProgressDao workProgressDao = database.OooOOO0();
                            DatabaseBase progressDb = (WorkDatabase_Impl) workProgressDao.context;
                            // The progress write opens its own transaction on the DAO's database,
                            // marks it successful only after insert returns, and always ends it in
                            // finally.
                            progressDb.checkTransactionAllowed();
                            progressDb.beginTransaction();

                            try {
                                ((EntityInserter) workProgressDao.listener).insert(progress);
                                progressDb.setTransactionSuccessful();
                            } finally {
                                progressDb.endTransaction();
                            }
                        } else {
                            Logger.getInstance().warning();
                        }

                        // The future completes before the outer success mark; if anything in the
                        // try throws, endTransaction in finally runs without that mark.
                        future.set(null);
                        database.setTransactionSuccessful();
                    }
                } catch (Throwable e) {
                    // Every failure, the missing spec included, is logged and passed to
                    // future.setException.
                    Throwable[] errors = {e};
                    Logger errorLogger = Logger.getInstance();
                    int errorTag = ProgressUpdater.logTag;
                    errorLogger.error(errors);
                    future.setException(e);
                } finally {
                    database.endTransaction();
                }
                break;
            }
            case 4: {
                try {
                    String id = (String) second;
                    AdSessionState manager = (AdSessionState) first;
                    // The manager comes first from the foreground state cached under this id. It
                    // falls back to the container registered under the same id when that entry is
                    // absent or holds no manager.
                    ForegroundState cache = (ForegroundState) ((ConcurrentHashMap) manager.foregroundStates).get(id);
                    AdContainerView2 container = (AdContainerView2) ((Map) manager.containers).get(id);
                    OmidManager omidManager;
                    if (cache == null) {
                        omidManager = null;
                    } else {
                        omidManager = cache.omidManager;
                    }

                    if (omidManager == null && container != null) {
                        omidManager = container.getOmidManager();
                    }

                    int state;
                    // state is -1 when no manager was found; binding happens only for an existing
                    // manager whose state is exactly 2.
                    if (omidManager == null) {
                        state = 0xffffffff;
                    } else {
                        state = omidManager.state;
                    }

                    if (omidManager != null && state == 2) {
                        AdWebView web = (AdWebView) third;
                        AdContainerView view = (AdContainerView) fourth;
                        omidManager.bindWebView(web);
                        omidManager.bindContainer(view);
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException during lookup or binding is reported as an event
                    // and not rethrown; other exceptions propagate out of run.
                    StringFormatter.reportEvent(0, 0, "IllegalArgumentException when creating omid session", true);
                }
                break;
            }
            case 5: {
                // Each table config contributes one query per entry of its queries map; the entry
                // value is the SQL and the key becomes the TableRow name.
                ArrayList<EventTableConfig> tables = ((EventDbConfig) this.second).tables;
                int size = tables.size();

                for (int i = 0; i < size; ++i) {
                    EventTableConfig table = tables.get(i);

                    for (Object entry : table.queries.entrySet()) {
                        Map.Entry eventTable = (Map.Entry) entry;
                        String query = (String) eventTable.getValue();
                        SQLiteDatabase database = (SQLiteDatabase) this.third;
                        BillingDataHolder tableData = null;
                        // try-with-resources closes the cursor even when reading fails. A null
                        // cursor or an empty result leaves tableData null, so nothing is recorded
                        // for that query.
                        try (Cursor cursor = database.rawQuery(query, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                tableData = new BillingDataHolder(7);

                                // Column definitions are taken once from cursor metadata before
                                // any row is copied; a three-column result yields definitions
                                // indexed 0, 1 and 2.
                                for (int ci = 0; ci < cursor.getColumnCount(); ++ci) {
                                    String columnName = cursor.getColumnName(ci);
                                    int columnType = cursor.getType(ci);
                                    StatusInfo columnDef = new StatusInfo(ci, columnName, columnType);
                                    ((ArrayList) tableData.payload).add(columnDef);
                                }

                                // do-while copies the row already positioned by moveToFirst before
                                // advancing, so a one-row result is copied exactly once.
                                do {
                                    BillingDataHolder.copyCursorRow(tableData, cursor);
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLException e) {
                            // A failing query is reported and the loop moves on to the next query
                            // instead of abandoning the snapshot.
                            StringFormatter.reportEvent(0, 0, "SQLException on execute query: " + e.toString(), true);
                        } catch (Throwable e) {
                            StringFormatter.reportEvent(0, 0, "Error on execute query: " + e.toString(), true);
                        }

                        if (tableData != null) {
                            String tableName = (String) eventTable.getKey();
                            TableRow row = new TableRow(tableName, tableData);
                            ConcurrentHashMap rowsByTable = ((DatabaseSnapshot) this.fourth).rowsByTable;
                            // Rows are grouped by the config's stream value, not by query key, so
                            // all queries of one config share one list.
                            String dataKey = table.stream;
                            // An existing non-null list is appended to and continue skips the put;
                            // an absent key or a null value falls through and installs a new list.
                            if (rowsByTable.containsKey(dataKey)) {
                                ArrayList<TableRow> rows = (ArrayList) rowsByTable.get(dataKey);
                                if (rows != null) {
                                    rows.add(row);
                                    continue;
                                }
                            }

                            // The singleton is copied into an ArrayList because
                            // Collections.singletonList is immutable and later rows for this
                            // stream are appended to it.
                            rowsByTable.put(dataKey, new ArrayList(Collections.singletonList(row)));
                        }
                    }
                }

                // The snapshot is set and flagged ready before the latch counts down, and
                // countDown happens-before await returns, so a thread woken by the latch finds the
                // snapshot in place.
                MapCacheSnapshotter instance = MapCacheSnapshotter.getInstance();
                instance.snapshot = (DatabaseSnapshot) this.fourth;
                instance.ready = true;
                ((CountDownLatch) this.first).countDown();
                break;
            }
            default: {
                // A config that fails to parse leaves eventConfig null, and the task then does
                // nothing further and reports nothing.
                EventDbConfig eventConfig = null;
                try {
                    eventConfig = new EventDbConfig((ConfigJson) this.second);
                } catch (JSONException jsonException) {
                }
                if (eventConfig != null) {
                    boolean bool;

                    EventDatabaseManager eventDb = (EventDatabaseManager) this.first;
                    SchemaCallback callback = (SchemaCallback) this.third;

                    Context context = (Context) this.fourth;
                    // Locking on the manager keeps opening, upgrading and the ready flag
                    // consistent among tasks that share it.
                    synchronized (eventDb) {
                        try {
                            SQLiteDatabase current = (SQLiteDatabase) eventDb.database;
                            // The handle is reopened when it was never opened or has since been
                            // closed.
                            if (current == null || !current.isOpen()) {
                                eventDb.database = context.openOrCreateDatabase("adc_events_db", Context.MODE_PRIVATE, null);
                            }

                            // When the config version is higher than the database's, ready becomes
                            // true only if upgrade succeeds and an upgradeListener is set. A
                            // successful upgrade also clears the snapshotter's ready flag, so its
                            // earlier snapshot is no longer marked ready.
                            if (((SQLiteDatabase) eventDb.database).needUpgrade(eventConfig.version)) {
                                if (eventDb.upgrade(eventConfig) && eventDb.upgradeListener != null) {
                                    bool = true;
                                } else {
                                    bool = false;
                                }
                                eventDb.ready = bool;
                                if (bool) {
                                    MapCacheSnapshotter instance2 = MapCacheSnapshotter.getInstance();
                                    instance2.ready = false;
                                }
                            } else {
                                // With no upgrade needed, the database counts as ready as it
                                // stands.
                                eventDb.ready = true;
                            }

                            // The callback receives the config only when the database ended up
                            // ready, so a failed upgrade produces no callback.
                            if (eventDb.ready) {
                                callback.onResult(eventConfig);
                            }
                        } catch (SQLiteException e) {
                            // An SQLiteException from opening or upgrading is logged, and the task
                            // ends without a callback.
                            String message = "Database cannot be opened" + e.toString();
                            AdRuntime.getInstance().getLogger().log(0, 1, message, true);
                        }
                    }
                }

                break;
            }

        }

    }

}
