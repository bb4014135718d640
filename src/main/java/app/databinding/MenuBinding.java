/*
 * Base binding for a menu layout. It exposes two LinearLayout buttons, familyButton and meButton,
 * declares no variables, and relies on the concrete subclass to supply both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {
   public final LinearLayout familyButton;
   public final LinearLayout meButton;

   public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout familyButton, LinearLayout meButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.familyButton = familyButton;
      this.meButton = meButton;
   }
}
