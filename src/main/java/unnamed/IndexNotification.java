/*
 * Captures an index now and, when run, reports it to the dispatcher's callback through
 * notifyIndex.
 */
package unnamed;

final class IndexNotification implements Runnable
{
	private final Dispatcher host;
	private final int index;
	/* package */ IndexNotification( final Dispatcher host, final int index )
	{
		this.host= host;
		this.index= index;
	}

	@Override
	public final void run()
	{
		host.callback.notifyIndex( index );
	}

}
