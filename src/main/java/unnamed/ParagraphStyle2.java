/*
 * Immutable paragraph style value holding nine settings, from text alignment to text motion. The
 * constructor validates line height, and merge combines this style with another through yk4.a.
 * equals, hashCode and toString each cover the same nine fields, and equals compares line height
 * with o07.a rather than plain long equality.
 */
package unnamed;

public final class ParagraphStyle2 implements CloseableResource {

	public final int textAlign;
	public final int textDirection;
	public final long lineHeight;
	public final cz6 textIndent;
	public final to4 platformStyle;
	public final o23 lineHeightStyle;
	public final int lineBreak;
	public final int hyphens;
	public final yz6 textMotion;

	public ParagraphStyle2(int textAlign, int textDirection, long lineHeight, cz6 textIndent, to4 platformStyle, o23 lineHeightStyle, int lineBreak, int hyphens, yz6 textMotion) {
		this.textAlign = textAlign;
		this.textDirection = textDirection;
		this.lineHeight = lineHeight;
		this.textIndent = textIndent;
		this.platformStyle = platformStyle;
		this.lineHeightStyle = lineHeightStyle;
		this.lineBreak = lineBreak;
		this.hyphens = hyphens;
		this.textMotion = textMotion;
		p07[] textUnits = o07.b;
		// A NaN line height also fails the non-negative check
		if (!o07.a(lineHeight, o07.c) && !(o07.c(lineHeight) >= 0.0f)) {
			// Reached only when lineHeight differs from o07.c under o07.a and o07.c(lineHeight) is
			// not at least zero; the message carries that converted value.
			Requirements.b("lineHeight can't be negative (" + o07.c(lineHeight) + ')');
		}
	}

	public final ParagraphStyle2 merge(ParagraphStyle2 paragraphStyle) {
		// A null argument leaves this style unchanged and returns the same instance.
		if (paragraphStyle == null) {
			return this;
		}
		// Every field of the argument is passed, together with this, to yk4.a, which decides how
		// each value combines with this style's own.
		return yk4.a(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ParagraphStyle2)) {
			return false;
		}
		ParagraphStyle2 paragraphStyle2 = (ParagraphStyle2) obj;
		// Int settings use ==, line height uses o07.a, and the four object fields, which hashCode
		// allows to be null, go through Objects2.h.
		return this.textAlign == paragraphStyle2.textAlign && this.textDirection == paragraphStyle2.textDirection && o07.a(this.lineHeight, paragraphStyle2.lineHeight) && Objects2.h(this.textIndent, paragraphStyle2.textIndent) && Objects2.h(this.platformStyle, paragraphStyle2.platformStyle) && Objects2.h(this.lineHeightStyle, paragraphStyle2.lineHeightStyle) && this.lineBreak == paragraphStyle2.lineBreak && this.hyphens == paragraphStyle2.hyphens && Objects2.h(this.textMotion, paragraphStyle2.textMotion);
	}

	@Override
	public final int hashCode() {
		// The inline steps add a field's hash (0 for null) to the running total and multiply by
		// 31; the HashUtils and StringBuilders helpers receive the same total and 31 for the int
		// and long fields; the last textMotion term is added without a multiply.
		int alignHash = Integer.hashCode(this.textAlign) * 31;
		int directionHash = HashUtils.a(this.textDirection, alignHash, 31);
		p07[] textUnits = o07.b;
		int lineHeightHash = StringBuilders.b(this.lineHeight, directionHash, 31);
		cz6 textIndent = this.textIndent;
		int indentHash = (lineHeightHash + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
		to4 platformParagraphStyle = this.platformStyle;
		int platformHash = (indentHash + (platformParagraphStyle != null ? platformParagraphStyle.hashCode() : 0)) * 31;
		o23 lineHeightStyle = this.lineHeightStyle;
		int lineHeightStyleHash = (platformHash + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
		int lineBreakHash = HashUtils.a(this.lineBreak, lineHeightStyleHash, 31);
		int hyphensHash = HashUtils.a(this.hyphens, lineBreakHash, 31);
		yz6 textMotion = this.textMotion;
		return hyphensHash + (textMotion != null ? textMotion.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The int-coded settings and line height are turned into text by their own formatters, so
		// the output shows that formatted text rather than raw numbers.
		String alignText = TextIndent2.b(this.textAlign);
		String directionText = ux6.a(this.textDirection);
		String lineHeightText = o07.d(this.lineHeight);
		String lineBreakText = j23.a(this.lineBreak);
		String hyphensText = xj2.a(this.hyphens);
		StringBuilder sb = StringBuilders.s("ParagraphStyle(textAlign=", alignText, ", textDirection=", directionText, ", lineHeight=");
		sb.append(lineHeightText);
		sb.append(", textIndent=");
		sb.append(this.textIndent);
		sb.append(", platformStyle=");
		sb.append(this.platformStyle);
		sb.append(", lineHeightStyle=");
		sb.append(this.lineHeightStyle);
		sb.append(", lineBreak=");
		StringBuilders.z(sb, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
		sb.append(this.textMotion);
		sb.append(")");
		return sb.toString();
	}
}
