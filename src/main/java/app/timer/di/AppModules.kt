package app.timer.di

import app.timer.MainViewModel
import com.zentenix.simpleboxingtimer.MainActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

// Loads appModule into the running Koin context on first access
@JvmField
val appModulesLoader: Lazy<Unit> = lazy { loadKoinModules(appModule) }

@JvmField
val appModule = module {
    // Declared inside the MainActivity scope, so it resolves only from that activity's scope.
    scope<MainActivity> {
        viewModel { MainViewModel(androidContext()) }
    }
}
