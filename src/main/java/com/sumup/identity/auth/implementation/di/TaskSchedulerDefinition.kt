/*
 * Wraps a newly created single-thread scheduled executor in a TaskScheduler as a Koin definition
 * function, ignoring the scope and parameters.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.helper.TaskScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executors

/** New [TaskScheduler] per request, each backed by its own single-thread scheduled executor */
internal object TaskSchedulerDefinition :
    Function2<Scope, ParametersHolder, TaskScheduler> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): TaskScheduler {
    // Nothing here keeps or shuts down the executor, so the returned scheduler is its only holder.
    val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    return TaskScheduler(
        scheduledExecutorService,
    )
  }
}
