/*
 * Holds one queried table's name together with its BillingDataHolder, both set once by the
 * constructor and never changed afterwards.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One queried table of the event dump: its name and the columns and rows read from it.
 */
public final class TableRow {
    public final String name;
    public final BillingDataHolder schema;

    public TableRow(String name, BillingDataHolder schema) {
        this.name = name;
        this.schema = schema;
    }
}
