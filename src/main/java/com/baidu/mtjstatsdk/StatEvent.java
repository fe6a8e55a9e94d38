/*
 * One named event of a StatSession with its start and end times; the duration is end minus start,
 * e.g. start 1000 and end 4000 give 3000.
 */
package com.baidu.mtjstatsdk;

/*
 * 描述session中的一个event.
 */
public class StatEvent {
	final StatSession session;
	private String name;
	private long startTime;
	private long endTime;

	public StatEvent(StatSession session, String name, long start, long end) {
		this.session = session;
		this.name = name;
		startTime = start;
		endTime = end;
	}

	public String getName() {
		return name;
	}

	public long getDuration() {
		return endTime - startTime;
	}

	public long getStartTime() {
		return startTime;
	}
}
