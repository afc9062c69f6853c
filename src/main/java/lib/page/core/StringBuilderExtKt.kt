package lib.page.core

/**
 * Appends the given [value] strings to this StringBuilder and returns
 * this StringBuilder.
 *
 * Value is appended using [StringBuilder.append] method.
 * @see [java.lang.StringBuilder.append]
 */
fun StringBuilder.appendAll(vararg value: String): StringBuilder {
    // Values are appended in argument order. With no arguments the builder is returned unchanged.
    for (v in value) this.append(v)
    return this
}
