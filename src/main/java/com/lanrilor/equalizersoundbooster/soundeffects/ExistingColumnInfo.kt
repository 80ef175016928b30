/*
 * Takes fields by position 1, 2 and 4, so a row shorter than five entries throws during
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A column as the database has it, from a row of PRAGMA table_info (cid, name, type, notnull,
 * dflt_value, pk).
 */
class ExistingColumnInfo(row: Array<String?>) {
    val name: String? = row[1]
    val type: String? = row[2]
    val dfltValue: String? = row[4]
}
