/*
 * Holds the language names as one fixed array: the first entry is plain English text and the other
 * thirteen are written as Unicode escapes.
 */
package constants;

/**
 * The languages offered on the login screen, each in its own script.
 */
public final class Languages {

    public static final String[] NAMES = {
            "English",
            "\u0939\u093f\u0902\u0926\u0940",
            "\u092e\u0930\u093e\u0920\u0940",
            "\u09ac\u09be\u0982\u09b2\u09be",
            "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be",
            "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd",
            "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0",
            "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1",
            "\u0b13\u0b21\u0b3f\u0b06",
            "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40",
            "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02",
            "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41",
            "\u0928\u0947\u092a\u093e\u0932\u0940",
            "\u1017\u1019\u102c"
    };

    /**
     * The private constructor means the class can't be instantiated from outside; it holds only
     * the constant.
     */
    private Languages() {
    }
}
