package app.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Each variant returns its own value. Variant 0 is the API's built-in RSA public key; the variants
 * that R8 merged in from library code are in ObjectFactoryCases.
 */
public final class ObjectFactory implements Function0 {
    public final int variant;

    public ObjectFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, including checked exceptions from key parsing, is rethrown unchanged
        // rather than wrapped.
        try {
            switch (this.variant) {
                case 0:
                    {
                        // The BEGIN and END marker lines are removed first because their dashes
                        // are not valid base64.
                        String pem = StringsKt.replace(StringsKt.replace("-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwU4PMtxWfoK21fp28DxR\n6/feW1UHuoXY22DRwpc1kOYALWj4ityaQwB6EXqAXVvCwW1Gt292GnO2EiGfKRTg\nE6HczkaW57fuHskMozslgMz36v+xKGtqH/hPsOFaec1GspKGobh14ZMZqgtE8xG1\nzfYxLbjQMiI9FSscCleufNmCH9C+Z/NiBt3JH0X0ZoTprroPxm6R9jFb3ho47wa4\n+jFU/lMJPj/FsFol640NPfHm24EBp5H7Uno945uvFLMMKhzAxSS3dAY9HbjfADiA\nSYs3xeTjRe8fSPAc8QJSmGP2NGoeGywriheyO+TgZuqH7amPH6lf+EBuEbDHQpeg\nfQIDAQAB\n-----END PUBLIC KEY-----",
                                "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false);
                        // The basic Base64 decoder throws on line breaks, so all whitespace is
                        // stripped.
                        Pattern pattern = Pattern.compile("\\s");
                        pattern.getClass();
                        String compact = pattern.matcher(pem).replaceAll("");
                        compact.getClass();
                        byte[] keyBytes = Base64.getDecoder().decode(compact);
                        // A "PUBLIC KEY" PEM body is X.509 SubjectPublicKeyInfo, which is the form
                        // this spec expects. A new key object is built on every call.
                        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(spec);
                        key.getClass();
                        return key;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The second argument is never read.
     */
    public ObjectFactory(int variant, Object ignored) {
        this.variant = variant;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown whether or not it is
     * checked. This method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
