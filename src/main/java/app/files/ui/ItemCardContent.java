/*
 * Draws one file item as composable content chosen by kind. The default kind fills the screen with
 * a coloured surface whose content is a kind 1 instance. Kind 1 stacks the item's image under two
 * overlay surfaces, and the top overlay's content is a kind 0 instance holding the action row.
 * Every instance built along this chain gets the same item, sizeState, colorState, callbacks and
 * viewModel, so the image transform, the action row and the overlay all work on one pair of
 * states.
 */
package app.files.ui;

import J.K3;
import J.R3;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Implements f2.e_2 through the two-argument f, which casts the first argument to M.p_2 and reads
 * the second as an int of flag bits.
 */
public final class ItemCardContent implements f2.e_2 {
    public final int kind;
    public final FileEntry item;
    /**
     * Read as a Number and passed as both of the first two float arguments of the image modifier;
     * also handed to StateCallback, PointerGestureHandler and ItemOverlayContent.
     */
    public final M.b0_2 sizeState;
    /**
     * Holds an e0.c_2 whose field a is split by e0.c_2.e and e0.c_2.f into two further image
     * modifier arguments.
     */
    public final M.b0_2 colorState;
    public final f2.a_2 onDelete;
    public final f2.a_2 onSelect;
    public final BottomSheetState viewModel;

    public ItemCardContent(FileEntry item, M.b0_2 sizeState, M.b0_2 colorState, f2.a_2 onDelete, f2.a_2 onSelect, BottomSheetState viewModel, int kind) {
        this.kind = kind;
        this.item = item;
        this.sizeState = sizeState;
        this.colorState = colorState;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
    }

    /**
     * Always builds a kind 0 instance; kind 1 calls it to make the top bar's row, passing the
     * arguments in a different order from the first constructor.
     */
    public ItemCardContent(f2.a_2 onDelete, FileEntry item, f2.a_2 onSelect, BottomSheetState viewModel, M.b0_2 sizeState, M.b0_2 colorState) {
        this.kind = 0;
        this.onDelete = onDelete;
        this.item = item;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.sizeState = sizeState;
        this.colorState = colorState;
    }

    // kind 0: row of actions and the item name; kind 1: transformable image with two overlay surfaces;
    // otherwise: full-size surface hosting the kind 1 content
    @Override
    public final Object f(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) o;
                // Work is skipped only when the low two bits of the second argument are 2 and x()
                // returns true. For example, 6 gives 6 & 3 = 2 and defers to x(), while 1 or 0
                // always build the content; skipping calls K() and returns the same unit value.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.x()) {
                    Y.n_2 modifier = Y.n_2.a;
                    Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 8, 6);
                    Y.h_2 verticalAlignment = Y.b_2.n;
                    t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    M.m0_2 localMap = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, paddedModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // The T call, the O-dependent choice between l and c0, and the Q calls after
                    // it set up the node with its policy, locals, key hash and modifier before any
                    // child is emitted; the children below land inside it until p(true).
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    M.d_2.Q(composer, w0.j_2.f, rowPolicy);
                    M.d_2.Q(composer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    // The key hash is written when O is set or when G() no longer matches
                    // compositeKey, so an unchanged key is not rewritten.
                    if (composer.O || !g2.j_2.a(composer.G(), compositeKey)) {
                        A.d0_2.o(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    M.d_2.Q(composer, w0.j_2.d, materialized);
                    t.j0_2 rowScope = t.j0_2.a;
                    BottomSheetState viewModel = this.viewModel;
                    // The int passed to U.f_2.b is a fixed key; IconContent kinds 25 and 26 give
                    // the leading and trailing icons, and both read the same viewModel.
                    U.a_2 leadingIcon = U.f_2.b(-85877917, new IconContent(viewModel, 25), composer);
                    // Children are emitted in this order: the onDelete button, the name, the
                    // middle button and the onSelect button, which sets their order in the row.
                    J.A1_2.i(this.onDelete, null, false, null, null, leadingIcon, composer, 196608, 30);
                    String name = this.item.name;
                    long textColor = f0.v_2.c;
                    R3.b(name, rowScope.a(modifier, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 384, 3120, 120824);
                    // Between P and p(false), G() is compared with the sentinel M.l_2.a. Only on a
                    // match is a StateCallback for sizeState and colorState built and stored with
                    // Z, so later calls reuse that same object.
                    composer.P(309474097);
                    Object remembered = composer.G();
                    if (remembered == M.l_2.a) {
                        remembered = new StateCallback(3, this.sizeState, this.colorState);
                        composer.Z(remembered);
                    }
                    composer.p(false);
                    // The middle button runs the stored callback and is labelled by
                    // ItemComposables.buttonLabel.
                    J.A1_2.m((f2.a_2) remembered, null, false, null, null, null, null, null, null, ItemComposables.buttonLabel, composer, 805306374, 510);
                    U.a_2 trailingIcon = U.f_2.b(1497919834, new IconContent(viewModel, 26), composer);
                    J.A1_2.i(this.onSelect, null, false, null, null, trailingIcon, composer, 196608, 30);
                    // Closes the node set up above, after its last child.
                    composer.p(true);
                    return S1.n_2.a;
                }
                composer.K();
                return S1.n_2.a;
            case 1:
                M.p_2 boxComposer = (M.p_2) o;
                int changed = ((Number) o1).intValue();
                u0.M_2 contentScale = u0.i_2.a;
                if ((changed & 3) != 2 || !boxComposer.x()) {
                    Y.n_2 modifier = Y.n_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // Fields are copied to locals so the nested instances built below receive the
                    // same values.
                    FileEntry item = this.item;
                    M.b0_2 sizeState = this.sizeState;
                    M.b0_2 colorState = this.colorState;
                    f2.a_2 onDelete = this.onDelete;
                    f2.a_2 onSelect = this.onSelect;
                    BottomSheetState viewModel = this.viewModel;
                    u0.H boxPolicy = t.q_2.e(Y.b_2.d, false);
                    int compositeKey = boxComposer.P;
                    M.m0_2 localMap = boxComposer.m();
                    Y.q_2 materialized = Y.a_2.d(boxComposer, fillMaxSize);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    boxComposer.T();
                    if (boxComposer.O) {
                        boxComposer.l(nodeFactory);
                    } else {
                        boxComposer.c0();
                    }
                    M.d_2.Q(boxComposer, w0.j_2.f, boxPolicy);
                    M.d_2.Q(boxComposer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (boxComposer.O || !g2.j_2.a(boxComposer.G(), compositeKey)) {
                        A.d0_2.o(compositeKey, boxComposer, compositeKey, setKeyHash);
                    }
                    M.d_2.Q(boxComposer, w0.j_2.d, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    Uri uri = item.uri;
                    String name = item.name;
                    S1.n_2 unit = S1.n_2.a;
                    // The gesture handler is kept the same way as the kind 0 callback, so pointer
                    // input keeps one PointerGestureHandler bound to this sizeState and
                    // colorState.
                    boxComposer.P(-959533932);
                    Object remembered = boxComposer.G();
                    if (remembered == M.l_2.a) {
                        remembered = new PointerGestureHandler(sizeState, colorState, null);
                        boxComposer.Z(remembered);
                    }
                    f2.e_2 gestureHandler = (f2.e_2) remembered;
                    boxComposer.p(false);
                    // Both of the first two float arguments come from sizeState, so they always
                    // change together. The two parts of colorState's value fill two later
                    // arguments.
                    Y.q_2 imageModifier = androidx.compose.ui.graphics.a_2.b(q0.v_2.a(fillMaxSize, unit, gestureHandler), ((Number) sizeState.getValue()).floatValue(), ((Number) sizeState.getValue()).floatValue(), 0.0f, e0.c_2.e(((e0.c_2) colorState.getValue()).a), e0.c_2.f(((e0.c_2) colorState.getValue()).a), 0.0f, null, false, 131044);
                    boxComposer.Q(1451072229);
                    D1.c_2 transform = D1.r.x;
                    Y.i_2 alignment = Y.b_2.h;
                    D1.y_2 equalityDelegate = D1.z_2.a;
                    // A loader supplied through k(D1.A_2.a) is used first; only when it is null
                    // does the code fall back to the shared loader in C1.a_2.b.
                    C1.k_2 imageLoader = (C1.k_2) boxComposer.k(D1.A_2.a);
                    if (imageLoader == null) {
                        Context context = (Context) boxComposer.k(AndroidCompositionLocals_androidKt.b);
                        C1.k_2 cachedLoader = C1.a_2.b;
                        if (cachedLoader != null) {
                            imageLoader = cachedLoader;
                        } else {
                            // shared loader is created once under the lock
                            synchronized (C1.a_2.a) {
                                // Re-reading C1.a_2.b inside the lock means a caller that waited
                                // finds the loader the first caller stored and does not build a
                                // second one.
                                imageLoader = C1.a_2.b;
                                if (imageLoader == null) {
                                    context.getApplicationContext();
                                    imageLoader = G2.d_2.r(context);
                                    C1.a_2.b = imageLoader;
                                }
                            }
                        }
                    }
                    boxComposer.Q(2032051394);
                    // The request pairs the item's uri with the equality delegate and loader, and
                    // the item's name is passed alongside it; the two p(false) calls then close
                    // the groups opened by Q above.
                    D1.z_2.a(new D1.t_2(uri, equalityDelegate, imageLoader), name, imageModifier, transform, null, alignment, contentScale, 1.0f, null, 1, true, boxComposer, 1572864, 0);
                    boxComposer.p(false);
                    boxComposer.p(false);
                    long barColor = f0.K_2.d(2566914048L);
                    z.d_2 barShape = z.e_2.a(24);
                    // Top overlay: aligned by Y.b_2.e within the box, padded 16 on each side and
                    // 20 on top, shape size 24, with a kind 0 instance as its content.
                    Y.q_2 topAligned = boxScope.a(modifier, Y.b_2.e);
                    float horizontalPadding = 16;
                    K3.a(androidx.compose.foundation.layout.a_2.j(topAligned, horizontalPadding, 20, horizontalPadding, 0.0f, 8).l(androidx.compose.foundation.layout.c_2.a), barShape, barColor, 0L, 0.0f, 0.0f, null, U.f_2.b(1471782690, new ItemCardContent(onDelete, item, onSelect, viewModel, sizeState, colorState), boxComposer), boxComposer, 12583296, 120);
                    long overlayColor = f0.K_2.d(2566914048L);
                    z.d_2 overlayShape = z.e_2.a(18);
                    // Second overlay: aligned by Y.b_2.k and padded by 20, shape size 18, showing
                    // ItemOverlayContent for the item and sizeState.
                    K3.a(androidx.compose.foundation.layout.a_2.g(boxScope.a(modifier, Y.b_2.k), 20), overlayShape, overlayColor, 0L, 0.0f, 0.0f, null, U.f_2.b(535757451, new ItemOverlayContent(item, sizeState), boxComposer), boxComposer, 12583296, 120);
                    boxComposer.p(true);
                    return S1.n_2.a;
                }
                boxComposer.K();
                return S1.n_2.a;
            default:
                M.p_2 screenComposer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !screenComposer.x()) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    long background = f0.K_2.d(4279110928L);
                    // Wraps a kind 1 instance over the same fields, so this branch adds only the
                    // full-size surface and its background colour.
                    U.a_2 content = U.f_2.b(904610339, new ItemCardContent(this.item, this.sizeState, this.colorState, this.onDelete, this.onSelect, this.viewModel, 1), screenComposer);
                    K3.a(fillMaxSize, null, background, 0L, 0.0f, 0.0f, null, content, screenComposer, 12583302, 122);

                    return S1.n_2.a;
                }
                screenComposer.K();
                return S1.n_2.a;
        }
    }
}
