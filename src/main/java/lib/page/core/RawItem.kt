package lib.page.core

/** One item of a raw JSON repository result. */
internal class RawItem

/** One error of a raw JSON repository result. */
internal class RawError
