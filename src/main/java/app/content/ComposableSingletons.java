/*
 * Holds thirty-five shared composable bodies, each built once in the static initializer by
 * wrapping a numbered LambdaBody, ScreenActions or ImageLambda variant in a ComposeLambda with a
 * fixed integer key and a false second argument. Because the fields are static and final, every
 * reader gets the same instance rather than a fresh lambda. The numeric suffix of a field does not
 * follow the variant it wraps, so the mapping has to be read from the initializer.
 */
package app.content;

import app.compose.ui.ComposeLambda;
import app.images.ImageLambda;

/**
 * The class has no members besides these static fields, so it is only read and never instantiated
 * directly.
 */
public abstract class ComposableSingletons {
    /**
     * The declarations are in lexical order (lambda1, lambda10, lambda11 and so on), while the
     * initializer assigns them from lambda1 to lambda35 in numeric order.
     */
    public static final ComposeLambda lambda1;
    public static final ComposeLambda lambda10;
    public static final ComposeLambda lambda11;
    public static final ComposeLambda lambda12;
    public static final ComposeLambda lambda13;
    public static final ComposeLambda lambda14;
    public static final ComposeLambda lambda15;
    public static final ComposeLambda lambda16;
    public static final ComposeLambda lambda17;
    public static final ComposeLambda lambda18;
    public static final ComposeLambda lambda19;
    public static final ComposeLambda lambda2;
    public static final ComposeLambda lambda20;
    public static final ComposeLambda lambda21;
    public static final ComposeLambda lambda22;
    public static final ComposeLambda lambda23;
    public static final ComposeLambda lambda24;
    public static final ComposeLambda lambda25;
    public static final ComposeLambda lambda26;
    public static final ComposeLambda lambda27;
    public static final ComposeLambda lambda28;
    public static final ComposeLambda lambda29;
    public static final ComposeLambda lambda3;
    public static final ComposeLambda lambda30;
    public static final ComposeLambda lambda31;
    public static final ComposeLambda lambda32;
    public static final ComposeLambda lambda33;
    public static final ComposeLambda lambda34;
    public static final ComposeLambda lambda35;
    public static final ComposeLambda lambda4;
    public static final ComposeLambda lambda5;
    public static final ComposeLambda lambda6;
    public static final ComposeLambda lambda7;
    public static final ComposeLambda lambda8;
    public static final ComposeLambda lambda9;

    static {
        // Each pair of lines builds one body and stores its wrapper in its own field, so the
        // statements are independent and their order carries no meaning. Across the thirty
        // LambdaBody wrappers, each of the variants 0 to 29 is used exactly once. For example,
        // lambda3 wraps variant 13 and lambda20 wraps variant 1.
        LambdaBody lambdaBody = new LambdaBody(0);
        // Every entry gets its own fixed integer key, and every entry passes false as the second
        // argument.
        lambda1 = new ComposeLambda(521983678, false, lambdaBody);
        LambdaBody lambdaBody2 = new LambdaBody(2);
        lambda2 = new ComposeLambda(-1220532026, false, lambdaBody2);
        LambdaBody lambdaBody3 = new LambdaBody(13);
        lambda3 = new ComposeLambda(462358434, false, lambdaBody3);
        LambdaBody lambdaBody4 = new LambdaBody(18);
        lambda4 = new ComposeLambda(-774704102, false, lambdaBody4);
        LambdaBody lambdaBody5 = new LambdaBody(19);
        lambda5 = new ComposeLambda(-126476645, false, lambdaBody5);
        LambdaBody lambdaBody6 = new LambdaBody(21);
        lambda6 = new ComposeLambda(-50212449, false, lambdaBody6);
        LambdaBody lambdaBody7 = new LambdaBody(22);
        lambda7 = new ComposeLambda(-981336922, false, lambdaBody7);
        LambdaBody lambdaBody8 = new LambdaBody(23);
        lambda8 = new ComposeLambda(1820967741, false, lambdaBody8);
        LambdaBody lambdaBody9 = new LambdaBody(24);
        lambda9 = new ComposeLambda(1409884615, false, lambdaBody9);
        LambdaBody lambdaBody10 = new LambdaBody(25);
        lambda10 = new ComposeLambda(-1290750104, false, lambdaBody10);
        LambdaBody lambdaBody11 = new LambdaBody(11);
        lambda11 = new ComposeLambda(-2107378489, false, lambdaBody11);
        LambdaBody lambdaBody12 = new LambdaBody(20);
        lambda12 = new ComposeLambda(1465365461, false, lambdaBody12);
        LambdaBody lambdaBody13 = new LambdaBody(26);
        lambda13 = new ComposeLambda(-353200166, false, lambdaBody13);
        LambdaBody lambdaBody14 = new LambdaBody(27);
        lambda14 = new ComposeLambda(-1458548354, false, lambdaBody14);
        LambdaBody lambdaBody15 = new LambdaBody(28);
        lambda15 = new ComposeLambda(519175686, false, lambdaBody15);
        LambdaBody lambdaBody16 = new LambdaBody(29);
        lambda16 = new ComposeLambda(1052849010, false, lambdaBody16);
        // lambda17, lambda18 and lambda19 wrap ScreenActions variants 0, 1 and 2, which show the
        // loading, loading-more and no-more-notices messages.
        ScreenActions screenActions = new ScreenActions(0);
        lambda17 = new ComposeLambda(1065870954, false, screenActions);
        ScreenActions screenActions2 = new ScreenActions(1);
        lambda18 = new ComposeLambda(-1489112818, false, screenActions2);
        ScreenActions screenActions3 = new ScreenActions(2);
        lambda19 = new ComposeLambda(-413986922, false, screenActions3);
        LambdaBody lambdaBody17 = new LambdaBody(1);
        lambda20 = new ComposeLambda(-163885643, false, lambdaBody17);
        LambdaBody lambdaBody18 = new LambdaBody(3);
        lambda21 = new ComposeLambda(975124673, false, lambdaBody18);
        LambdaBody lambdaBody19 = new LambdaBody(4);
        lambda22 = new ComposeLambda(1519164849, false, lambdaBody19);
        LambdaBody lambdaBody20 = new LambdaBody(5);
        lambda23 = new ComposeLambda(-2145805739, false, lambdaBody20);
        LambdaBody lambdaBody21 = new LambdaBody(6);
        lambda24 = new ComposeLambda(-1840038691, false, lambdaBody21);
        LambdaBody lambdaBody22 = new LambdaBody(7);
        lambda25 = new ComposeLambda(1075143292, false, lambdaBody22);
        LambdaBody lambdaBody23 = new LambdaBody(8);
        lambda26 = new ComposeLambda(-514502940, false, lambdaBody23);
        LambdaBody lambdaBody24 = new LambdaBody(9);
        lambda27 = new ComposeLambda(-1303322704, false, lambdaBody24);
        LambdaBody lambdaBody25 = new LambdaBody(10);
        lambda28 = new ComposeLambda(1506098022, false, lambdaBody25);
        LambdaBody lambdaBody26 = new LambdaBody(12);
        lambda29 = new ComposeLambda(1262250604, false, lambdaBody26);
        // lambda30 and lambda31 are the only entries backed by ImageLambda, using its variants 7
        // and 8.
        ImageLambda imageLambda = new ImageLambda(7);
        lambda30 = new ComposeLambda(592071125, false, imageLambda);
        ImageLambda imageLambda2 = new ImageLambda(8);
        lambda31 = new ComposeLambda(543017880, false, imageLambda2);
        // lambda32 to lambda35 take LambdaBody variants 14 to 17, the only LambdaBody variants not
        // used earlier in the block.
        LambdaBody lambdaBody27 = new LambdaBody(14);
        lambda32 = new ComposeLambda(-1139111362, false, lambdaBody27);
        LambdaBody lambdaBody28 = new LambdaBody(15);
        lambda33 = new ComposeLambda(705541739, false, lambdaBody28);
        LambdaBody lambdaBody29 = new LambdaBody(16);
        lambda34 = new ComposeLambda(-700817994, false, lambdaBody29);
        LambdaBody lambdaBody30 = new LambdaBody(17);
        lambda35 = new ComposeLambda(985790367, false, lambdaBody30);
    }
}
