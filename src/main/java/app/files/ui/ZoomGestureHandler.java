/*
 * Applies one zoom gesture step to two shared states: the zoom is updated first, and the offset
 * step then reads that new zoom.
 */
package app.files.ui;

public final class ZoomGestureHandler implements f2.g_2 {
    public final M.b0_2 offsetState;
    public final M.b0_2 zoomState;

    public ZoomGestureHandler(M.b0_2 mutableState, M.b0_2 mutableState2) {
        this.zoomState = mutableState;
        this.offsetState = mutableState2;
    }

    @Override // f2.g_2
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.c_2 centroid = (e0.c_2) obj;
        e0.c_2 pan = (e0.c_2) obj2;
        float floatValue = ((Float) obj3).floatValue();
        M.b0_2 mutableState = this.zoomState;
        // Zoom stays between 1x and 5x; at 1x the offset is reset.
        float newZoom = f1.S_2.j(((Number) mutableState.getValue()).floatValue() * floatValue, 1.0f, 5.0f);
        mutableState.setValue(Float.valueOf(newZoom));
        M.b0_2 mutableState2 = this.offsetState;
        // Otherwise the old offset and the pan go to e0.c_2.i.
        mutableState2.setValue(new e0.c_2(newZoom == 1.0f ? 0L : e0.c_2.i(((e0.c_2) mutableState2.getValue()).a, pan.a)));
        return S1.n_2.a;
    }
}
