/*
 * Holds parsed items and errors as lists. withData returns a copy with items appended and errors
 * unchanged.
 */
package lib.page.core

internal data class RawJsonRepositoryResult(
        val resultData: List<RawItem>,
        val errors: List<RawError>
    ) {

        fun withData(data: Collection<RawItem>) = this.copy(resultData = resultData + data)

        companion object {
            val EMPTY = RawJsonRepositoryResult(emptyList(), emptyList())
        }
    }
