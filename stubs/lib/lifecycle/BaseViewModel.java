// lib.lifecycle.BaseViewModel: the app's name for androidx ViewModel.
package lib.lifecycle;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
