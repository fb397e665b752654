package codec;

/**
 * Hidden-string decoder of com.teltavel.is. Like the app's other decoders it decodes nothing here:
 * a hidden string stays its encoded literal and serves as an opaque key.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns its argument unchanged, so every caller gets back the exact string it passed in.
     */
    public static String decode(String data) {
        return data;
    }
}
