/*
 * Runnable that, when run, completes a captured job and then reports it to the dispatcher's
 * callback.
 */
package unnamed;

final class JobCompletion implements Runnable
{
	private final Dispatcher host;
	private final Job job;
	/* package */ JobCompletion( final Dispatcher host, final Job job )
	{
		this.host= host;
		this.job= job;
	}

	@Override
	public final void run()
	{
		// Completing first means onJobCompleted receives a job whose complete() has already run.
		job.complete();
		host.callback.onJobCompleted( job );
	}

}
