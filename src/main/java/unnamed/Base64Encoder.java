/*
 * Encodes bytes to Base64 text over a caller-supplied 64-character alphabet with '=' padding,
 * emitting whole three-byte groups here and leaving a one- or two-byte tail to the inherited chunk
 * encoder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends StandardEncoding
{

	public Base64Encoder(final String name, final String alphabetChars)
	{
		super(new AlphabetCodec(name, alphabetChars.toCharArray()), Character.valueOf('='));
		com.google.common.base.Preconditions.checkArgument(alphabetChars.length() == 64);
	}

	@Override
	public final void encodeTo(final StringBuilder target, final byte[] data, final int byteCount) throws IOException
	{
		com.google.common.base.Preconditions.checkPositionIndexes(0, byteCount, data.length);
		int byteOffset = 0;
		for (int remaining = byteCount; remaining >= 3; remaining -= 3)
		{
			// Three bytes form a 24-bit chunk cut into four 6-bit alphabet indices: 0x4D, 0x61,
			// 0x6E give 0x4D616E, which is indices 19, 22, 5 and 46.
			final int chunk = (data[byteOffset++] & 0xFF) << 16 | (data[byteOffset++] & 0xFF) << 8
					| (data[byteOffset++] & 0xFF);
			AlphabetCodec alphabetCodec = this.codec;
			final char[] chars;
			final char[] chars2;
			chars = chars2 = alphabetCodec.alphabet;
			target.append(chars[chunk >>> 18]);
			target.append(chars2[(chunk >>> 12) & 0x3F]);
			target.append(chars2[(chunk >>> 6) & 0x3F]);
			target.append(chars2[chunk & 0x3F]);
		}
		if (byteOffset < byteCount)
		{
			this.encodeChunkTo(target, data, byteOffset, byteCount - byteOffset);
		}
	}
}
