package dagger.hilt.android.internal.managers;

// Stand-in for the module wrapper of a newer hilt-android than the one the build pins (2.52, where
// the same module is HiltWrapper_SavedStateHandleModule; 2.53.1 lacks this name too). The app's
// generated Hilt component only names it in its module list; no annotation processor runs here.
public interface HiltWrapper_ActivitySavedStateHandleModule {
}
