/*
 * Base-64 codec over a 64-character alphabet, with '=' as the pad when the codec is built from a
 * name and a character string. Encoding packs every three input bytes into a 24-bit value and
 * writes four six-bit indexes into alphabet.b; any one- or two-byte tail goes to the inherited d.
 * Decoding first passes the input through g, checks the remainder of its length, then rebuilds
 * bytes from groups of up to four characters and returns how many bytes it wrote. f returns a new
 * c_2 with the given alphabet and pad.
 */
package q4;

import I8.l_2;

import java.io.IOException;

public final class c_2 extends e_2 {
    /**
     * Passes name and the string's characters to a's constructor and fixes the pad to '='.
     */
    public c_2(String name, String chars) {
        this(new a(name, chars.toCharArray()), '=');
    }

    public c_2(a alphabet, Character padChar) {
        super(alphabet, padChar);
        l_2.h(alphabet.b.length == 64);
    }

    @Override
    public final int b(byte[] target, CharSequence chars) throws d_2 {
        chars = this.g(chars);
        a alphabet = this.a_2;
        // The remainder of the length by alphabet.e selects an entry of alphabet.h; a false entry
        // rejects the input with d_2 before any byte is written.
        int i = chars.length() % alphabet.e;
        if(!alphabet.h[i]) {
            throw new d_2(("Invalid input length " + chars.length()));
        }

        int index = 0;
        // From here on, i counts the bytes written to target, and that count is what b returns.
        i = 0;
        // Every four characters yield up to three bytes.
        while(index < chars.length()) {
            char alphabetChar = chars.charAt(index);
            // Worked example with values 19, 22, 5 and 46: 19<<18 | 22<<12 = 0x4D6000, so the
            // first byte is 0x4D. Adding 5<<6 gives 0x4D6140, so the second byte is 0x61. ORing in
            // 46 gives 0x4D616E, so the third byte is 0x6E.
            int lastSeries = alphabet.a(alphabetChar) << 18;
            int nextIndex = index + 2;
            lastSeries |= alphabet.a(chars.charAt(index + 1)) << 12;
            int nextTarget = i + 1;
            target[i] = (byte)(lastSeries >>> 16);
            // A group can end after two, three or four characters, which give one, two or three
            // bytes; index advances by the same number of characters.
            if(nextIndex < chars.length()) {
                index += 3;
                lastSeries |= alphabet.a(chars.charAt(nextIndex)) << 6;
                i += 2;
                target[nextTarget] = (byte)(lastSeries >>> 8 & 0xFF);
                if(index < chars.length()) {
                    // Precedence applies & 0xFF to the fourth value first; the byte cast then
                    // keeps only the low eight bits of the OR.
                    target[i] = (byte)(lastSeries | alphabet.a(chars.charAt(index)) & 0xFF);
                    i++;
                    ++index;
                    continue;
                }

                continue;
            }

            // Two-character tail: step past both characters and count the single byte already
            // stored.
            index = nextIndex;
            i = nextTarget;
        }

        return i;
    }

    @Override
    public final void e(StringBuilder builder, byte[] data, int len) throws IOException {
        l_2.m(0, len, data.length);
        int remaining = len;
        int offset = 0;
        while(remaining >= 3) {
            // Worked example: bytes 0x4D 0x61 0x6E give series 0x4D616E, which splits into indexes
            // 19, 22, 5 and 46, the same values the decoder example turns back into these bytes.
            int series = ((data[offset] & 0xFF) << 16 | (data[offset + 1] & 0xFF) << 8 | data[offset + 2] & 0xFF);
            a alphabet = this.a_2;
            ((Appendable)builder).append(alphabet.b[series >>> 18]);
            ((Appendable)builder).append(alphabet.b[series >>> 12 & 0x3F]);
            ((Appendable)builder).append(alphabet.b[series >>> 6 & 0x3F]);
            ((Appendable)builder).append(alphabet.b[series & 0x3F]);
            offset += 3;
            remaining -= 3;
        }

        // Fewer than three bytes are left over and go out as a partial block.
        if(offset < len) {
            // For len 5 the loop handles bytes 0 to 2, and this call hands offset 3 and count 2 to
            // d.
            this.d(builder, data, offset, len - offset);
        }
    }

    @Override
    public final e_2 f(a alphabet, Character padChar) {
        return new c_2(alphabet, padChar);
    }
}
