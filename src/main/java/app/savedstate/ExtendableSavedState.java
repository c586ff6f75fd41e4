/*
 * Saved view state that carries, next to the parent's state, a map of named Bundles, so separate
 * parts of a view can each keep their state under a string key. writeToParcel writes the parent
 * state, then the entry count, the key array and the bundle array. The private parcel constructor
 * reads them back in that same order and rebuilds the map. The creator is a ClassLoaderCreator, so
 * a supplied loader reaches the parent state.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
       @Override
       public ExtendableSavedState createFromParcel(Parcel parcel) {
           return new ExtendableSavedState(parcel, null);
       }

       @Override
       public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
           return new ExtendableSavedState(parcel, loader);
       }

       @Override
       public ExtendableSavedState[] newArray(int i) {
           return new ExtendableSavedState[i];
       }
   };

   /**
    * Keys and bundles travel as two parallel arrays and are paired again by index.
    */
   public final SimpleArrayMap<String, Bundle> states;

   public ExtendableSavedState(Parcelable superState) {
       super(superState);
       states = new SimpleArrayMap<>();
   }

   private ExtendableSavedState(Parcel in, ClassLoader loader) {
       super(in, loader);
       // Reads must mirror writeToParcel's order: count, keys, bundles.
       int size = in.readInt();
       String[] keys = new String[size];
       in.readStringArray(keys);
       Bundle[] bundles = new Bundle[size];
       in.readTypedArray(bundles, Bundle.CREATOR);
       // Created at the stored size so the puts below don't grow it.
       states = new SimpleArrayMap<>(size);
       for (int i = 0; i < size; i++) {
           states.put(keys[i], bundles[i]);
       }
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
       super.writeToParcel(out, flags);
       int size = states.size();
       out.writeInt(size);
       //export keys and bundles
       String[] keys = new String[size];
       Bundle[] bundles = new Bundle[size];
       for (int i = 0; i < size; i++) {
           keys[i] = states.keyAt(i);
           bundles[i] = states.valueAt(i);
       }
       //Write the keys and values into the parcel
       out.writeStringArray(keys);
       // Each bundle is written with flags 0, not the flags passed in.
       out.writeTypedArray(bundles, 0);
   }

   @Override
   public String toString() {
       return "ExtendableSavedState{" +
               Integer.toHexString(System.identityHashCode(this)) +
               " states=" + states +
               "}";
   }
}
