/*
 * readField turns a template key into a Field: a Value, a Reference or Null. resolve later turns
 * that Field into a value taken from the data, and writeField stores it back in the form readField
 * reads. JsonParsers reads required values, logging and throwing ParsingException when one is
 * missing, of the wrong type or rejected. ANY_TO_BOOLEAN accepts booleans, the numbers 0 and 1,
 * and their text forms.
 */
package lib.page.core

import org.json.JSONObject

/*
 * Reading JSON templates: a template gives some fields a value, or a reference ("$key") to a key
 * of the data it is resolved against; a field that it leaves out is read from the data under its
 * own key.
 */

/** What templates are parsed and resolved with. */
internal interface ParsingEnvironment {
    val logger: Logger
}

internal interface JSONSerializable {
    fun toJson(): JSONObject
}

internal interface JsonTemplateParser<T> {
    fun resolve(env: ParsingEnvironment, rawData: JSONObject): T
}

/** A named boolean value. */
internal data class NamedBoolean(val name: String, val value: Boolean)

/** A template field: a value, a reference to a key of the data, or nothing. */
internal sealed class Field<out T> {
    data class Value<T>(val value: T) : Field<T>()
    data class Reference(val key: String) : Field<Nothing>()
    object Null : Field<Nothing>()
}

internal class ParsingException(message: String) : RuntimeException(message)

internal object JsonConverters {
    /**
     * Numbers go through toInt before the check, and text is lowercased, so "TRUE" and "1" both
     * give true while 2 throws.
     */
    val ANY_TO_BOOLEAN: (Any) -> Boolean = { value ->
        when (value) {
            is Boolean -> value
            is Number -> when (value.toInt()) {
                0 -> false
                1 -> true
                else -> throw ParsingException("$value is not a boolean")
            }
            is String -> when (value.lowercase()) {
                "true", "1" -> true
                "false", "0" -> false
                else -> throw ParsingException("'$value' is not a boolean")
            }
            else -> throw ParsingException("$value is not a boolean")
        }
    }
}

internal object JsonParsers {
    inline fun <reified T> read(json: JSONObject, key: String, logger: Logger, env: ParsingEnvironment): T =
        readWithConverter<T, T>(json, key, { it }, logger, env)

    inline fun <reified R, T> readWithConverter(
        json: JSONObject, key: String, converter: (R) -> T, logger: Logger, env: ParsingEnvironment
    ): T {
        // opt gives null for an absent key, which fails here; a JSON null is a non-null object and
        // goes on to the type check.
        val raw = json.opt(key) ?: fail(logger, "value for '$key' is missing")
        // R is reified, so the check is real at run time: text where R is Int fails.
        if (raw !is R) fail(logger, "value for '$key' has the wrong type: $raw")
        return try {
            converter(raw as R)
        } catch (e: ParsingException) {
            fail(logger, "value for '$key' is invalid: ${e.message}")
        }
    }

    /**
     * It returns Nothing, so callers can use it after an elvis operator or in place of a value.
     */
    fun fail(logger: Logger, message: String): Nothing {
        logger.e(message)
        throw ParsingException(message)
    }
}

internal object JsonFieldReader {
    fun <T> readField(
        json: JSONObject, key: String, topLevel: Boolean, parent: Field<T>?, logger: Logger, env: ParsingEnvironment
    ): Field<T> = readFieldWithConverter(json, key, topLevel, parent, { it as T }, logger, env)

    fun <T> readFieldWithConverter(
        json: JSONObject, key: String, topLevel: Boolean, parent: Field<T>?,
        converter: (Any) -> T, logger: Logger, env: ParsingEnvironment
    ): Field<T> {
        // A "$key" entry wins: {"$title": "name"} gives Reference("name") even if "title" is also
        // present.
        json.opt("$$key")?.let { return Field.Reference(it.toString()) }
        // With no value, the parent's field is kept, or Null if there is no parent.
        val raw = json.opt(key) ?: return parent ?: Field.Null
        return try {
            Field.Value(converter(raw))
        } catch (e: RuntimeException) {
            logger.w("template field '$key' ignored: ${e.message}")
            parent ?: Field.Null
        }
    }
}

internal object JsonFieldResolver {
    fun <T> resolve(
        field: Field<T>, env: ParsingEnvironment, key: String, rawData: JSONObject,
        reader: (String, JSONObject, ParsingEnvironment) -> T
    ): T = when (field) {
        is Field.Value -> field.value
        is Field.Reference -> reader(field.key, rawData, env)
        // Null reads the data under the field's own key.
        Field.Null -> reader(key, rawData, env)
    }
}

internal object JsonTemplateWriter {
    fun writeField(json: JSONObject, key: String, field: Field<*>) {
        when (field) {
            is Field.Value -> json.put(key, field.value)
            is Field.Reference -> json.put("$$key", field.key)
            // Null writes nothing, so reading the template back gives Null or the parent again.
            Field.Null -> Unit
        }
    }
}

internal object JsonValueWriter {
    fun writeConstant(json: JSONObject, key: String, value: Any) {
        json.put(key, value)
    }
}
