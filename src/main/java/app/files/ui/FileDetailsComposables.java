/*
 * Defines eighteen static U.a_2 constants, each created once when the class initializes from an
 * integer key, a content object taken from SlotContentLambdas, PlaceholderContent or
 * IndexedItemContent, and false, so callers reuse the same instance rather than building a new one
 * on every pass.
 */
package app.files.ui;

// Cached composable lambdas used by the file details screens.
public abstract class FileDetailsComposables {

    public static final U.a_2 contentSlotA = new U.a_2(1796392228, SlotContentLambdas.forSlotA, false);

    public static final U.a_2 contentSlotB = new U.a_2(580640205, SlotContentLambdas.forSlotB, false);

    public static final U.a_2 contentSlotC = new U.a_2(-1315465030, SlotContentLambdas.forSlotC, false);

    public static final U.a_2 contentSlotD = new U.a_2(72763334, SlotContentLambdas.forSlotD, false);

    public static final U.a_2 contentSlotE = new U.a_2(-840976626, SlotContentLambdas.forSlotE, false);

    public static final U.a_2 contentSlotF = new U.a_2(1535516905, SlotContentLambdas.forSlotF, false);

    public static final U.a_2 contentSlotG = new U.a_2(1079928462, SlotContentLambdas.forSlotG, false);

    public static final U.a_2 contentSlotH = new U.a_2(-1662644539, SlotContentLambdas.forSlotH, false);

    public static final U.a_2 contentSlotI = new U.a_2(834083142, SlotContentLambdas.forSlotI, false);

    /**
     * Unlike the slots before it, this one takes its content from PlaceholderContent rather than
     * SlotContentLambdas.
     */
    public static final U.a_2 contentSlotJ = new U.a_2(188506278, PlaceholderContent.spacerItem, false);

    public static final U.a_2 contentSlotK = new U.a_2(1533756884, SlotContentLambdas.forSlotK, false);

    public static final U.a_2 contentSlotL = new U.a_2(1682572257, SlotContentLambdas.forSlotL, false);

    public static final U.a_2 contentSlotM = new U.a_2(-738312850, PlaceholderContent.spacerItemAlt, false);

    /**
     * FileDetailsContent passes this shared constant directly to the body slot of its action row,
     * so that content is the same for every file shown.
     */
    public static final U.a_2 contentSlotN = new U.a_2(-1904361108, PlaceholderContent.outlinedButton, false);

    public static final U.a_2 contentSlotO = new U.a_2(12970245, PlaceholderContent.itemDivider, false);

    public static final U.a_2 contentSlotP = new U.a_2(1406909678, PlaceholderContent.apkMetadataText, false);

    /**
     * The only slot backed by IndexedItemContent, using its single instance field.
     */
    public static final U.a_2 contentSlotQ = new U.a_2(-506454830, IndexedItemContent.instance, false);

    public static final U.a_2 contentSlotR = new U.a_2(160204995, PlaceholderContent.multiplierText, false);
}
