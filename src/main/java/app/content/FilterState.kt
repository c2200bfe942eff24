package app.content

/** A loaded part of a screen: [IdleState] while it loads, then [SuccessState] or [ErrorState2]. */
interface FilterState

/** An action's or a loaded item's state: [IdleState], [LoadingState], [SuccessResult] or [ErrorState]. */
interface ContentState

/** Nothing loaded or done yet. */
object IdleState : FilterState, ContentState

/** A load that returned [data]. */
data class SuccessState(@JvmField val data: Any?) : FilterState
