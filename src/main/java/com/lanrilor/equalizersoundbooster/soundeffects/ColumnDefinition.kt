/*
 * Reads one column's description from an AdParams once, at construction, into three fields. The
 * fields are never read again from params, so later changes to params do not reach them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A column of an event table as its config describes it: name, SQL type and default value (null
 * when there is none).
 */
class ColumnDefinition(params: AdParams) {
    @JvmField
    val columnName: String = params.getString("name")

    @JvmField
    val columnType: String = params.getString("type")

    @JvmField
    val defaultValue: Any? = params.getValue("default")
}
