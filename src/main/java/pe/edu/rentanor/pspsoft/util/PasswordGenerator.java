/*
 * Produces random passwords from character sets chosen through its builder. build turns the flags
 * into one pool string, and generate draws each character independently with SecureRandom. All
 * flags start false, so at least one must be enabled; with an empty pool, nextInt(0) throws
 * IllegalArgumentException on the first draw.
 */
package pe.edu.rentanor.pspsoft.util;

import java.security.SecureRandom;

public final class PasswordGenerator {
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String PUNCTUATION = "!@#$%&*()_+-=[]|,./?><";

    private final String caracteres;

    private PasswordGenerator(PasswordGeneratorBuilder builder) {
        StringBuilder sb = new StringBuilder();
        if (builder.useLower) sb.append(LOWER);
        if (builder.useUpper) sb.append(UPPER);
        if (builder.useDigits) sb.append(DIGITS);
        if (builder.usePunctuation) sb.append(PUNCTUATION);
        // Sets join in the order lower, upper, digits, punctuation; e.g. lower plus digits gives a
        // 36-character pool.
        this.caracteres = sb.toString();
    }

    public String generate(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder password = new StringBuilder(length);
        // Characters may repeat, and no enabled set is sure to appear; length 0 gives an empty
        // string, while a negative length makes the StringBuilder constructor throw.
        for (int i = 0; i < length; i++) {
            password.append(caracteres.charAt(random.nextInt(caracteres.length())));
        }
        return password.toString();
    }

    public static class PasswordGeneratorBuilder {
        private boolean useLower;
        private boolean useUpper;
        private boolean useDigits;
        private boolean usePunctuation;

        public PasswordGeneratorBuilder useLower(boolean useLower) {
            this.useLower = useLower;
            return this;
        }

        public PasswordGeneratorBuilder useUpper(boolean useUpper) {
            this.useUpper = useUpper;
            return this;
        }

        public PasswordGeneratorBuilder useDigits(boolean useDigits) {
            this.useDigits = useDigits;
            return this;
        }

        public PasswordGeneratorBuilder usePunctuation(boolean usePunctuation) {
            this.usePunctuation = usePunctuation;
            return this;
        }

        public PasswordGenerator build() {
            return new PasswordGenerator(this);
        }
    }
}
