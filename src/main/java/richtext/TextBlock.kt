package richtext

/** A piece of a card's text: plain, or bold where the text marks it between double asterisks. */
sealed class TextBlock(open val text: String) {
    data class Plain(override val text: String) : TextBlock(text)
    data class Bold(override val text: String) : TextBlock(text)
}

private const val BOLD_MARK = "**"

/** Splits [text] at its "**" marks: the parts between a pair of marks are bold, the rest plain; empty parts are dropped. */
fun parseTextBlocks(text: String): List<TextBlock> =
    text.split(BOLD_MARK).mapIndexedNotNull { index, part ->
        when {
            part.isEmpty() -> null
            index % 2 == 1 -> TextBlock.Bold(part)
            else -> TextBlock.Plain(part)
        }
    }
