/*
 * Performs one of twenty fixed writes on a single state holder when a() is called, chosen by kind.
 * Kinds clear it to null, set a Boolean, flip the current Boolean, call setBooleanState, or store
 * a SettingsCategory; each returns S1.n_2.a.
 */
package app.files.ui;

public final class StateSetterAction implements f2.a_2 {
    public final M.b0_2 state;
    public final int kind;

    public StateSetterAction(M.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // f2.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 6, 7 and 14 all store null.
                this.state.setValue(null);
                return S1.n_2.a;
            case 1:
                this.state.setValue(null);
                return S1.n_2.a;
            case 2:
                this.state.setValue(null);
                return S1.n_2.a;
            case 3: {
                // Kinds 3, 4, 5 and 8 store FALSE.
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 4: {
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 5: {
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 6:
                this.state.setValue(null);
                return S1.n_2.a;
            case 7:
                this.state.setValue(null);
                return S1.n_2.a;
            case 8: {
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 9: {
                // Kinds 9, 11, 12 and 13 store TRUE; FileListScreenLambda uses 9 for menuVisible
                // and 11 for selectionVisible.
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 10: {
                M.b0_2 mutableState = this.state;
                // Flips the held Boolean, e.g. TRUE becomes FALSE; a null or non-Boolean value
                // throws on the cast or unboxing. FileListScreenLambda uses kind 10 on
                // searchVisible.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return S1.n_2.a;
            }
            case 11: {
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 12: {
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 13: {
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return S1.n_2.a;
            }
            case 14:
                this.state.setValue(null);
                return S1.n_2.a;
            case 15:
                // Kinds 15 and 16 go through setBooleanState with true and false instead of
                // writing the holder directly.
                SettingsComponentsKt.setBooleanState(this.state, true);
                return S1.n_2.a;
            case 16:
                SettingsComponentsKt.setBooleanState(this.state, false);
                return S1.n_2.a;
            case 17: {
                // Kinds 17 and 18 store THEME and COLOR.
                SettingsCategory settingsCategory = SettingsCategory.THEME;
                this.state.setValue(settingsCategory);
                return S1.n_2.a;
            }
            case 18: {
                SettingsCategory settingsCategory = SettingsCategory.COLOR;
                this.state.setValue(settingsCategory);
                return S1.n_2.a;
            }
            // Any kind outside 0 to 18, negatives included, stores LANGUAGE.
            default: {
                SettingsCategory settingsCategory = SettingsCategory.LANGUAGE;
                this.state.setValue(settingsCategory);
                return S1.n_2.a;
            }
        }
    }
}
