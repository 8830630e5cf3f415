/*
 * Acts as a no-argument callback over the receiver in the inherited field d, which must be a
 * SettingsViewModel. a() reads the settings once for the base copy and again for showHidden, then
 * hands the copy to updateSettings.
 */
package app.files.ui;

// Flips the "show hidden" flag in the view model's current settings.
public final class ToggleSettingAction extends g2.a_2 implements f2.a_2 {
    @Override
    public final Object a() {
        SettingsViewModel viewModel = (SettingsViewModel) this.d;
        s2.M_2 settingsState = viewModel.settings;
        viewModel.updateSettings(ThemeSettings.copy((ThemeSettings) settingsState.getValue(), null, null, null, null, false, !((ThemeSettings) settingsState.getValue()).showHidden, false, 95));
        return S1.n_2.a;
    }

    public ToggleSettingAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
