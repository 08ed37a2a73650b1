/*
 * Holds the splash screen while the view model reports loading, then shows a Compose setup flow
 * that either shows an invalid-cashdesk alert, runs device registration, or hands off to
 * RequestPermissionActivity. The view model's uiState and the connectivity manager's boolean flow
 * are both collected with the lifecycle, and together they decide what is visible. A single nav
 * controller starts at Registration and is sent to NavigateToWicash once uiState reports both a
 * Wicloud registration and a device session.
 */
package com.tormetra.android.pos

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.tormetra.android.pos.data.network.InternetConnectivityManager
import com.tormetra.android.pos.ui.ConnectivityUiView
import com.tormetra.android.pos.ui.theme.WiandroidposappTheme
import com.tormetra.android.pos.view.activities.RequestPermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import de.tormetra.kmp.core.registration.presentation.register.RegistrationRoot

@AndroidEntryPoint
class SetupDeviceActivity : Hilt_SetupDeviceActivity() {

    /**
     * Scoped to the activity by viewModels(), so the same instance and its uiState survive
     * configuration changes.
     */
    private val setupDeviceViewmodel: SetupDeviceViewmodel by viewModels()
    /**
     * Lazy, so the manager is first built inside setContent, after the activity and its
     * lifecycleScope exist.
     */
    private val internetConnectivityManager by lazy { InternetConnectivityManager(this, lifecycleScope) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate for the splash theme to be
        // applied.
        val splashscreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The condition is polled while the splash screen is shown; it reads the StateFlow value
        // directly, so the splash stays up until isLoading turns false.
        splashscreen.setKeepOnScreenCondition {
            setupDeviceViewmodel.uiState.value.isLoading
        }

        setContent {
            WiandroidposappTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    val uiState by setupDeviceViewmodel.uiState.collectAsStateWithLifecycle()
                    // True means online; it decides between the connectivity view and the
                    // registration screen below.
                    val connectionState by internetConnectivityManager.getConnectionAsStateFlow().collectAsStateWithLifecycle()
                    val controller = rememberNavController()

                    /*
                     * Step View: if the device is already registered at Wicloud and has a session, navigate to Wicash
                     */
                    if (uiState.isRegisteredAtWicloud && uiState.hasDeviceSession) {
                        // The constant key runs navigation once for as long as both flags stay
                        // true; if they turn false and then true again, the effect is relaunched.
                        LaunchedEffect(true) {
                            controller.navigate(NavigateToWicash)
                        }
                    }

                    /*
                     * Step View: If cashdesk doesn't exist anymore at Wicloud
                     */
                    AnimatedVisibility(
                        modifier = Modifier,
                        visible = uiState.showInvalidCashdeskSerialDialog,
                        content = {
                            InvalidCashdeskSerialAlert { }
                        }
                    )

                    // Visibility is the inverse of the alert above, so the navigation graph is
                    // hidden while the invalid-serial alert shows.
                    AnimatedVisibility(
                        modifier = Modifier,
                        visible = !uiState.showInvalidCashdeskSerialDialog,
                    ) {

                        // Because controller is remembered, the navigation back stack survives
                        // recomposition.
                        NavHost(
                            navController = controller,
                            startDestination = Registration
                        ) {

                            composable<NavigateToWicash> {
                                val context = LocalContext.current
                                // startActivity runs once when this destination enters the
                                // composition; the activity is started from an effect rather
                                // than from the composable body.
                                LaunchedEffect(Unit) {
                                    startActivity(Intent(context, RequestPermissionActivity::class.java))
                                }
                            }

                            /*
                             * Step View: Registration if no Device was registered at WiCloud
                             */
                            composable<Registration> {
                                // This block and the next use opposite conditions, so only one of
                                // the connectivity view and the registration form is visible at a
                                // time.
                                AnimatedVisibility(
                                    modifier = Modifier,
                                    visible = !connectionState,
                                ) {
                                    ConnectivityUiView(this@SetupDeviceActivity)
                                }

                                AnimatedVisibility(
                                    modifier = Modifier,
                                    visible = connectionState
                                ) {
                                    // Success only notifies the view model; moving on to Wicash
                                    // happens through the uiState check above, not from this
                                    // callback.
                                    RegistrationRoot(
                                        onSuccess = {
                                            setupDeviceViewmodel.onRegisterDeviceSuccessful()
                                        },
                                        onFailure = { },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
