// lib.binding.BindingComponent: the app's name for androidx DataBindingComponent.
package lib.binding;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
