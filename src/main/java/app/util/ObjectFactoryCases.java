/*
 * Hands back a value picked by variant on every invoke: fresh objects such as one sized from a
 * measured directory, a descriptor, a map or holders, shared static instances, Unit, null or an
 * exception. Nothing is cached between calls, so the building variants return a new object each
 * time while the others return the same static each time. Only variant 1 touches the file system,
 * and only variant 21 runs checks before building.
 */
package app.util;

// The cases of ObjectFactory that R8 merged in from library code and that no job of the app reaches.
// Kept here, out of the build (pom.xml lists why): they need library internals.

import android.os.StatFs;

import app.content.Repository;
import app.diagnostics.Logger;

import app.membership.g0_2;

import e6.h_2;

import app.ui.s_2;

import gb.n_2;
import gb.v_2;
import gb.y_2;

import i3.j_2;

import j1.i;

import ja.d_2;
import ja.e_2;

import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l1.g_2;

import na.f_2;

import q0.j0_2;

import qa.b0_2;
import qa.r_2;
import qa.u_2;

import t1.c0_2;
import t1.n0_2;

import ta.q_2;

import w0.j2_2;

import z9.o_2;

/**
 * Each variant returns its own value. Many variants just return a shared object or null.
 */
public final class ObjectFactoryCases implements Function0 {
    /**
     * Values 0, below 0 and above 28 have no case and return qa.g_2.b through default.
     */
    public final int variant;

    public ObjectFactoryCases(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, including checked exceptions from key parsing, is rethrown unchanged
        // rather than wrapped.
        try {
            int variant = this.variant;
            Unit unit = Unit.INSTANCE;
            // Starts null and is assigned only on variant 21's accepted path.
            f_2 descriptor = null;
            switch (variant) {
                case 1:
                    {
                        v_2 value = n_2.a;
                        e_2 defaultScheduler = g0_2.a;
                        d_2 dispatchers = d_2.f;
                        // The directory comes from n_2.b.e with a fixed name and is only created
                        // inside the try below.
                        y_2 cacheDir = n_2.b.e("coil3_disk_cache");
                        // 10485760 is 10 MiB. It is kept as the size whenever the volume cannot be
                        // measured.
                        long size = 10485760L;
                        // Cache size is 2% of the volume, kept between 10 MB and 250 MB.
                        try {
                            File file = cacheDir.toFile();
                            // mkdir's result is ignored: it returns false when the directory
                            // already exists, and if creation failed StatFs fails and the catch
                            // keeps the default.
                            file.mkdir();
                            String absolutePath = file.getAbsolutePath();
                            StatFs fs = new StatFs(absolutePath);
                            // Block size times block count, both longs, gives the volume's total
                            // bytes before the double conversion.
                            long blockCountLong = fs.getBlockCountLong();
                            // On a 64 GB volume, 2% is 1.28 GB, which is capped to 262144000. A
                            // 200 MB volume gives 4 MB, which is raised to 10485760.
                            size = w9.f_2.e((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                                    262144000L);
                        } catch (Exception ex) {}
                        // A new h_2 is built on every call, and the directory is measured again
                        // each time.
                        return new h_2(size, dispatchers, value, cacheDir);
                    }
                case 2:
                    // Builds a new n0_2 around t1.y_2.c's result on every call.
                    return new n0_2(t1.y_2.c(1308617531));
                case 3:
                    {
                        j2_2 value = s_2.a;
                        return null;
                    }
                case 4:
                    // Variants 4 and 5 build separate j_2 objects, each with 0L.
                    return new j_2(0L);
                case 5:
                    return new j_2(0L);
                case 6:
                    // Variants 6 and 7 leave the switch and return Unit.
                    break;
                case 7:
                    {
                        c0_2 repository = Repository.style;
                        break;
                    }
                case 8:
                    {
                        c0_2 repository = Repository.style;
                        // Returns a boxed Integer 3 rather than an object of the factory's other
                        // types.
                        return 3;
                    }
                case 9:
                    {
                        j2_2 value = h1.b_2.a;
                        return h1.a_2.d;
                    }
                case 10:
                    // A new empty LinkedHashMap on every call, so no two results share entries.
                    return new j1.e_2(new LinkedHashMap<>());
                case 11:
                    {
                        j2_2 value = i.a;
                        return null;
                    }
                case 12:
                    {
                        j2_2 value = l1.e_2.a;
                        return null;
                    }
                case 13:
                    {
                        j2_2 value = g_2.a;
                        return null;
                    }
                case 14:
                    {
                        w0.s_2 value = m0.f_2.a;
                        return null;
                    }
                case 15:
                    // Variant 15 always throws.
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 16:
                    return m6.c_2.a;
                case 17:
                    // Variant 17 returns a bare new q_2, while variant 19 wraps a separate new one
                    // in p6.b_2.
                    return new q_2();
                case 18:
                    return null;
                case 19:
                    {
                        q_2 holder = new q_2();
                        return new p6.b_2(holder);
                    }
                case 20:
                    {
                        w0.s_2 value = p4.a_2.a;
                        return null;
                    }
                case 21:
                    {
                        na.h_2 kind = na.h_2.g;
                        na.e_2[] elements = new na.e_2[0];
                        // A descriptor is built only when both checks pass. Otherwise
                        // Logger.invalidArgument gets the reason and descriptor stays null.
                        if (!z9.h_2.D("kotlin.Unit")) {
                            if (!kind.equals(na.h_2.d)) {
                                na.a_2 builder = new na.a_2("kotlin.Unit");
                                // Built with the name, the kind, the builder's element count and
                                // the empty element array passed through g9.j_2.f0.
                                descriptor = new f_2("kotlin.Unit", kind, builder.b.size(), g9.j_2.f0(elements), builder);
                            } else {
                                Logger.invalidArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                            }
                        } else {
                            Logger.invalidArgument("Blank serial names are prohibited");
                        }
                        return descriptor;
                    }
                case 22:
                    {
                        e_2 value = g0_2.a;
                        // Returns d_2.f, the same object variant 1 passes to h_2.
                        return d_2.f;
                    }
                case 23:
                    {
                        w0.s_2 value = j0_2.a;
                        return null;
                    }
                case 24:
                    return q0.j_2.a;
                case 25:
                    // Variants 25 to 28 and default each return the static b of a different qa
                    // class.
                    return b0_2.b;
                case 26:
                    return u_2.b;
                case 27:
                    return r_2.b;
                case 28:
                    return qa.y_2.b;
                default:
                    return qa.g_2.b;
            }
            return unit;
        } catch (Throwable error) {
            // sneakyThrow always throws by itself; the throw here only ends the catch path for
            // Java's flow checks.
            throw sneakyThrow(error);
        }
    }

    /**
     * The second argument is never read.
     */
    public ObjectFactoryCases(int variant, Object ignored) {
        // Sets only variant, so it behaves exactly like the one-argument constructor.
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
