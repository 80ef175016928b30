/*
 * Each insert call finds its anchor with firstOutsideComments. On success it appends the whole
 * page, with the script spliced in, to the end of builder. On failure builder is left untouched,
 * so the caller can try another anchor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.regex.Pattern

/**
 * The anchors CloseableUtils.injectScriptIntoHtml puts a script at, and the two ways of putting it
 * there. A match that starts inside an HTML comment range doesn't count.
 */
object HtmlInjector {
    /**
     * An opening tag must be followed by whitespace or '>', so <head> and <head lang=x> match but
     * <header> doesn't; letter case is ignored.
     */
    @JvmField val headOpen: Pattern = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    /**
     * Closing tags allow whitespace before '>', as in </head >.
     */
    @JvmField val headClose: Pattern = Pattern.compile("</head\\s*>", Pattern.CASE_INSENSITIVE)
    @JvmField val bodyOpen: Pattern = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val bodyClose: Pattern = Pattern.compile("</body\\s*>", Pattern.CASE_INSENSITIVE)
    @JvmField val htmlOpen: Pattern = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val htmlClose: Pattern = Pattern.compile("</html\\s*>", Pattern.CASE_INSENSITIVE)
    @JvmField val doctype: Pattern = Pattern.compile("<!DOCTYPE[^>]*>", Pattern.CASE_INSENSITIVE)

    // Writes html with script right after the first anchor outside a comment into builder
    @JvmStatic
    fun insertAfter(html: String, builder: StringBuilder, anchor: Pattern, script: String, comments: Array<IntArray>): Boolean {
        val at = firstOutsideComments(html, anchor, comments) ?: return false
        // Whatever builder already held stays in front of the page.
        builder.append(html, 0, at.end()).append(script).append(html, at.end(), html.length)
        return true
    }

    // Writes html with script right before the first anchor outside a comment into builder
    @JvmStatic
    fun insertBefore(html: String, builder: StringBuilder, anchor: Pattern, script: String, comments: Array<IntArray>): Boolean {
        val at = firstOutsideComments(html, anchor, comments) ?: return false
        builder.append(html, 0, at.start()).append(script).append(html, at.start(), html.length)
        return true
    }

    private fun firstOutsideComments(html: String, anchor: Pattern, comments: Array<IntArray>): java.util.regex.Matcher? {
        val matcher = anchor.matcher(html)
        while (matcher.find()) {
            // Each comment range is a pair of start and end offsets, and both ends are inclusive.
            // Only a match's start is checked, so a tag that begins before a comment and runs into
            // it still counts.
            if (comments.none { matcher.start() >= it[0] && matcher.start() <= it[1] }) return matcher
        }
        return null
    }
}
