/*
 * Reads a name and a boolean value from JSON into a template, resolves them against raw data into
 * a NamedBoolean, and writes them back out. Each field is read once, at construction. When a
 * parent template is given, the parent's matching field is passed to the reader along with the
 * JSON. resolve turns each stored field into a concrete value, and passes the companion readers to
 * use with rawData. toJson writes the name, a fixed type of "boolean" and the value.
 */
package lib.page.core

import org.json.JSONObject

/**
 * Template for a named boolean value, written to JSON with type "boolean".
 */
internal open class NamedBooleanTemplate(
    env: ParsingEnvironment,
    parent: NamedBooleanTemplate? = null,
    topLevel: Boolean = false,
    json: JSONObject
) : JSONSerializable, JsonTemplateParser<NamedBoolean> {

    /**
     * Name of value.
     */
    internal val nameField: Field<String> =
        JsonFieldReader.readField(
            json,
            "name",
            topLevel,
            parent?.nameField,
            env.logger,
            env
        )

    /**
     * Boolean value with the specified name.
     */
    internal val valueField: Field<Boolean> =
        JsonFieldReader.readFieldWithConverter(
            json,
            "value",
            topLevel,
            parent?.valueField,
            JsonConverters.ANY_TO_BOOLEAN,
            env.logger,
            env
        )


    /**
     * Resolves the name with READ_NAME and the value with READ_BOOLEAN. Both get the same env and
     * rawData.
     */
    override fun resolve(env: ParsingEnvironment, rawData: JSONObject): NamedBoolean =
        NamedBoolean(
            name = JsonFieldResolver.resolve(nameField, env, "name", rawData, NamedBooleanTemplate.READ_NAME),
            value = JsonFieldResolver.resolve(valueField, env, "value", rawData, NamedBooleanTemplate.READ_BOOLEAN),
        )

    /**
     * Writes "type" as a constant rather than from a field, so every output carries "boolean"
     * between name and value.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()
        JsonTemplateWriter.writeField(json, "name", nameField)
        JsonValueWriter.writeConstant(json, "type", "boolean")
        JsonTemplateWriter.writeField(json, "value", valueField)
        return json
    }

    companion object {
        private val READ_NAME: (String, JSONObject, ParsingEnvironment) -> String =
            { key, json, env -> JsonParsers.read<String>(json, key, env.logger, env) }
        private val READ_STRING: (String, JSONObject, ParsingEnvironment) -> String =
            { key, json, env -> JsonParsers.read<String>(json, key, env.logger, env) }
        /**
         * Reads the key as any JSON value and converts it with ANY_TO_BOOLEAN, the same converter
         * used for valueField at construction.
         */
        private val READ_BOOLEAN: (String, JSONObject, ParsingEnvironment) -> Boolean =
            { key, json, env ->
                JsonParsers.readWithConverter<Any,Boolean>(
                    json,
                    key,
                    JsonConverters.ANY_TO_BOOLEAN,
                    env.logger,
                    env
                )
            }

        /**
         * Factory that builds a template with no parent and topLevel left false.
         */
        @JvmField val CREATOR = { env: ParsingEnvironment, json: JSONObject -> NamedBooleanTemplate(env, json = json) }
    }
}
