package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/*
	The concept is to run one independent daemon thread that handles scheduled tasks.
	
	When a task is scheduled, it's put on a list of tasks sorted by next run time which
	is checked for any runnable tasks.  
*/

@SASScope
public class UniTimer {

    /**
     * The single runner. Tasks execute on this thread one at a time, so a slow task delays every
     * later one. It exits when cancelled, interrupted or left with an empty list; addScheduledTask
     * then starts a new one.
     */
    @SASScope
    private class TimerThread extends Thread {
    	private boolean cancelled = false;
    	
    	TimerThread() {
    		super();
            setName("UniTimer runner");
    		setDaemon(true);
    	}
    	
    	public final boolean isCancelled() {
    		return cancelled;
    	}
    	
    	public void cancel() {
    		cancelled = true;
    	}
    	
    	public void uncancel() {
    		cancelled = false;
    	}
    	
    	public void run() {
        	long nextTime = 0L;
        	long interval;
        	TimerTask task;
        	TimerElement te;
     		
    		while(true) {
    			
        		if (isCancelled()) {
        			return;
        		}

   				// Run every task whose time has come
    			if (taskList.size() > 0) { 
    				synchronized(monitor) {
	    				te = (TimerElement)taskList.get(0);
	    				nextTime = te.getNextTime();
	    				
	    				// Tasks run while holding monitor. Other threads calling schedule or
	    				// cancelTask block until this batch ends. A task may schedule from inside
	    				// run() because the lock is reentrant.
	    				while(nextTime <= System.currentTimeMillis()) {

	    					if (isCancelled()) {
	    			        	return;
	    					}
	        	        	
	    					// The element is removed before running, so a repeating task re-added
	    					// below appears only once.
	    					taskList.remove(0);
	    					task = te.getTask();
	    					// An exception from run() goes to this thread's uncaught exception
	    					// handler, and the runner goes on with the later and repeating tasks.
	    					try {
	    						task.run(); // Takes place on current thread: could run too long!
	    					} catch (RuntimeException e) {
	    						getUncaughtExceptionHandler().uncaughtException(this, e);
	    					}
	    					interval = te.getInterval();
	    					if (interval > 0L) {
	    						// The next run counts from when this run finished, not from its
	    						// due time. With interval 1000 and a 300 ms run, starts are about
	    						// 1300 ms apart.
	    						interval = te.reschedule();
	    						addScheduledTask(te);
	    					}
	    					
	    					if (taskList.size() > 0) {
	    		    			te = (TimerElement)taskList.get(0);
	    		    			nextTime = te.getNextTime();
	    					} else {
	    						// With the list empty, a future nextTime ends the inner loop.
	    						nextTime = System.currentTimeMillis() + UniTimer.MINIMUM_WAIT;
	    					}
	    				}
    				}
    			}
        		
        		try {
        			
        			if (isCancelled()) {
        				return;
        			}
        			
	    			synchronized(monitor) {
	    				long waitTime = 0L;
	    				
	    				if (taskList.size() > 0) {
	    					te = (TimerElement)taskList.get(0);

	    					nextTime = te.getNextTime();
	    					waitTime = nextTime - System.currentTimeMillis();
	    					// Object.wait rejects a negative timeout and waits forever on zero, so a
	    					// head that is due or overdue waits the short fixed time instead.
	    					if (waitTime <= 0L) { 
	    						waitTime = MINIMUM_WAIT;
	    					}
	    				}
	    				else {
	    					// An empty list ends the thread; a fresh, unstarted one takes its place
	    					// for the next schedule call to start.
	    					if (thread == this) {
	    						thread = new UniTimer.TimerThread();
	    					}
	    					return;
	    				}
	    				// wait releases monitor so addScheduledTask can insert a task and notify.
	    				monitor.wait(waitTime);  // Wait until the next task is due or the list changes.
	    			}
        		}
        		catch(InterruptedException iex) {
        			return; // This thread has been stopped for another reason.
        		}
    		}
    	}
    }

    @SASScope
    private class TimerElement {
    	private TimerTask task = null;
    	/**
    	 * The id returned by schedule and matched by cancelTask.
    	 */
    	private String id = new VMID().toString();
    	/**
    	 * Only a positive interval makes the runner reschedule. -1, 0 or any negative value means
    	 * a single run.
    	 */
    	private long interval = -1L;
    	private long nextTime;

    	TimerElement(TimerTask task, Date start) {
    		this.task = task;
    		this.interval = -1L;
    		this.nextTime = start.getTime();
    	}
    	
    	TimerElement(TimerTask task, Date start, long interval) {
    		this.task = task;
    		this.interval = interval;
    		this.nextTime = start.getTime();
    	}
    	
    	TimerElement(TimerTask task, long delay) {
    		this.task = task;
    		interval = -1L;
    		this.nextTime = System.currentTimeMillis() + delay;
    	}

    	TimerElement(TimerTask task, long delay, long interval) {
    		this.task = task;
    		this.interval = interval;
    		this.nextTime = System.currentTimeMillis() + delay;
    	}
    	
    	public final long getNextTime() {
    		return nextTime;
    	}
    	
    	public final long reschedule() {
    		// The runner calls this only when interval > 0.
    		if (interval < 0L) { // Better be positive!
    			throw new RuntimeException();
    		}
    		else {
    			nextTime = System.currentTimeMillis() + interval;
    			return nextTime;
    		}
    	}
    	
    	public final long getInterval() {
    		return interval;
    	}
   
    	public final TimerTask getTask() {
    		return task;
    	}
    	
    	public final String getId() {
    		return id;
    	}
    }
     
	private static final int TASKLIST_INIT = 20; // Initial capacity for the scheduled task list
    private static final int MINIMUM_WAIT = 100; // Wait time used when the next task is already overdue.
    
    /**
     * Eager singleton. Its runner thread is created here but started only when the first task is
     * added.
     */
    private static UniTimer instance = new UniTimer();
    
    private List taskList = new ArrayList(TASKLIST_INIT);
    
    private UniTimer.TimerThread thread = null;
    
    private Object monitor = new Object(); // Synchronize calls to maintain the Thread and Task List.
    
    public static UniTimer getInstance() {
    	return instance;
    }
    
    private UniTimer() {
    	thread = new UniTimer.TimerThread();
    }
    
    /**
     * Returns the id for cancelTask. A time already past runs on the runner's next pass.
     */
    public String schedule(TimerTask task, Date time) {
    	
    	if (task == null) {
    		throw new IllegalArgumentException();
    	}

    	if (time == null) {
    		throw new IllegalArgumentException();
    	}
 
    	final TimerElement te = new TimerElement(task, time);
    	addScheduledTask(te);
    	
    	return te.getId();
    }
    
    /**
     * An interval of zero or less gives a single run.
     */
    public String schedule(TimerTask task, Date time, long interval) {
    	
    	if (task == null) {
    		throw new IllegalArgumentException();
    	}

    	if (time == null) {
    		throw new IllegalArgumentException();
    	}
 
    	final TimerElement te = new TimerElement(task, time, interval);
    	addScheduledTask(te);
    	
    	return te.getId();
    }

    /**
     * delay is relative to now; a negative delay is already due.
     */
    public String schedule(TimerTask task, long delay) {
    	
    	if (task == null) {
    		throw new IllegalArgumentException();
    	}
 
    	final TimerElement te = new TimerElement(task, delay);
    	addScheduledTask(te);
    	
    	return te.getId();
    }
    
    public String schedule(TimerTask task, long delay, long interval) {
    	
    	if (task == null) {
    		throw new IllegalArgumentException();
    	}
 
    	final TimerElement te = new TimerElement(task, delay, interval);
    	addScheduledTask(te);
    	
    	return te.getId();
    }
    
    /**
     * An unknown or already finished id is ignored. A task that is already running is not stopped.
     */
    public void cancelTask(String id) {
       	TimerElement te;
    	
       	if (null == id) {
       		return;
       	}
       	
       	synchronized(monitor) { // Make sure the task isn't removed from the list or otherwise changed during the cancellation
       		for(int i = 0; i<taskList.size(); i++) {
       			te = (TimerElement)taskList.get(i);
       			if (te.getId().equals(id)) {
       				taskList.remove(i);
       				break;
       			}
       		}
       	}
    }
    
    /**
     * The flag is set before taking the monitor, so a runner busy with due tasks stops at its next
     * check. The interrupt wakes one that is waiting; a fresh, unstarted runner takes its place
     * for the next schedule call.
     */
    public void cancelAll() {
    	thread.cancel();
       	synchronized(monitor) {
    		thread.interrupt();
    		taskList.clear();
    		thread = new UniTimer.TimerThread();
       	}
    }

    private void addScheduledTask(TimerElement te) {
		
    	// Clears an earlier cancelAll so that the runner, old or new, processes this task; the
    	// runner's own reschedule leaves it, so that the runner stops at its next check.
    	if (thread.isCancelled() && Thread.currentThread() != thread) {
    		thread.uncancel();
    	}
    	
    	synchronized(monitor) {
    		long nextTime = te.getNextTime();
    		
    		if (taskList.size()!=0) {
    			int i = 0;
    			while (i < taskList.size() && nextTime >= ((TimerElement)taskList.get(i)).getNextTime()) {
    				// The non-strict comparison keeps tasks with equal times in insertion order.
    				i++;
    			}
    			taskList.add(i, te);
    			// Only a new head shortens the runner's wait, so only then is it woken.
    			if (i==0) {
    				monitor.notifyAll();
    			}
    		}
    		else {
    			taskList.add(te);
    			monitor.notifyAll();
    		}

    		// Checked and started under monitor, so two callers never start the same runner, and
    		// a runner that is leaving has already put a fresh one in its place.
    		if (!thread.isAlive()) {
    			// A thread that has already finished cannot be started again
    			if (thread.getState() != Thread.State.NEW) {
    				thread = new UniTimer.TimerThread();
    			}
    			thread.start();
    		}
    	}
    }
}
