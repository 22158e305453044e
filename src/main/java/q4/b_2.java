/*
 * Base-16 codec over a 16-character alphabet: each byte becomes two characters, high nibble first,
 * and each character pair becomes one byte. The constructor precomputes a 512-entry table, so
 * encoding a byte takes two array reads. Decoding reads the alphabet held in the inherited a_2
 * field. f builds a new b_2 with its table rebuilt for the alphabet it is given.
 */
package q4;

import I8.l_2;

import java.io.IOException;

public final class b_2 extends e_2 {
    // High nibble characters in the first 256 slots, low nibble characters in the next 256.
    public final char[] f = new char[512];

    public b_2(a alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.b;
        l_2.h(chars.length == 16);
        int i;
        // Worked example: for i = 0xA7 (167), f[167] = chars[10] and f[423] = chars[7]; i | 256
        // equals i + 256 because i stays below 256.
        for(i = 0; i < 256; ++i) {
            this.f[i] = chars[i >>> 4];
            this.f[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final int b(byte[] target, CharSequence chars) throws d_2 {
        // Characters must come in pairs, so an odd count such as 5 throws d_2 with the message
        // Invalid input length 5 before target is touched.
        if(chars.length() % 2 == 1) {
            StringBuilder message = new StringBuilder();
            message.append("Invalid input length ");
            message.append(chars.length());
            throw new d_2(message.toString());
        }
        int written = 0;
        int index = 0;
        while(index < chars.length()) {
            char high = chars.charAt(index);
            a alphabet = this.a_2;
            // The first character's alphabet.a value is shifted left four bits and ORed with the
            // second's. target needs room for chars.length() / 2 bytes, for example 3 bytes for
            // six characters.
            target[written] = ((byte)(alphabet.a(high) << 4 | alphabet.a(chars.charAt(index + 1))));
            index += 2;
            ++written;
        }
        return written;
    }

    @Override
    public final void e(StringBuilder builder, byte[] data, int length) throws IOException {
        l_2.m(0, length, data.length);
        int index = 0;
        while(index < length) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, which is a valid index
            // into the first half of f.
            int value = data[index] & 0xFF;
            ((Appendable)builder).append(this.f[value]);
            ((Appendable)builder).append(this.f[value | 256]);
            ++index;
        }
    }

    @Override
    public final e_2 f(a alphabet, Character padChar) {
        return new b_2(alphabet);
    }
}
