/*
 * Callback that stores a value into the shared MutableState and then clears the view model's
 * selection, with phase choosing what gets stored.
 */
package app.files.ui;

import java.util.List;

public final class ValueAssignTask implements functions.ComposableSlot {
    public final int phase;
    public final FileEntry value;
    public final SettingsViewModel owner;
    public final runtime.MutableState liveData;

    public ValueAssignTask(FileEntry fileEntry, SettingsViewModel settingsViewModel, runtime.MutableState mutableState, int phase) {
        this.phase = phase;
        this.value = fileEntry;
        this.owner = settingsViewModel;
        this.liveData = mutableState;
    }

    @Override
    public final Object invoke() {
        // Phase 0 stores the FileEntry itself, and any other phase stores EntryLists.toList of it.
        // Both set the state before calling setSelection(null).
        switch (this.phase) {
            case 0:
                this.liveData.setValue(this.value);
                this.owner.setSelection(null);
                return core.Unit.INSTANCE;
            default:
                List list = convert.EntryLists.toList(this.value);
                this.liveData.setValue(list);
                this.owner.setSelection(null);
                return core.Unit.INSTANCE;
        }
    }
}
