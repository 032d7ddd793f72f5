/*
 * Times each wrapped decorator on its own thread and prints its name with the elapsed seconds. The
 * no-argument method calls src.method() frequency times in a loop. The int overload makes one
 * src.method(count) call and leaves any repetition to the subclass. Threads are started but never
 * joined, so the output order varies.
 */
package org.calvibex.decorator;

/**
 * 增强角色 
 */
public final class Decorator implements ISourceable {

	private AbstractDecorator[] sources;
	
	/**
	 * 执行次数
	 */
	private int frequency = 666666;
	
	/**
	 * 版本号
	 */
	private String version = "Current version number: v1.0.1";
	
	/**
	 * @param sources
	 */
	public Decorator(AbstractDecorator ...sources) {
		System.err.println(version);
		this.sources = sources;
	}
	
	/**
	 * @param sources
	 * @param frequency
	 */
	public Decorator(int frequency, AbstractDecorator ...sources) {
		System.err.println(version);
		this.sources = sources;
		this.frequency = frequency;
	}
	
	public void method() {

		for (final AbstractDecorator src : sources) 
		new Thread(new Runnable() {
			
			
			@Override
			public void run() {
				//计时
				long s1 = System.currentTimeMillis();
				//循环执行
				for(int i = 0; i < frequency; i++) {
					// The loop time is printed to three decimals, so 1234 ms shows as 1.234 -s.
					src.method();
				}
				//计时
				long s2 = System.currentTimeMillis();
				//输出方法执行的时间
				System.out.println(( src.setName() == null ?"" : src.setName()) + ":----------\t" + String.format("%.3f"
				,( ( s2 - s1 ) / 1000.0 ) ) + " -s");
			}
		}).start();

	}

 
	public void method(final int frequency) {
		// A zero argument falls back to the field, which is 666666 unless a constructor set it;
		// negative values pass through unchanged.
		final int fre = frequency == 0 ? this.frequency : frequency;
		for( final AbstractDecorator src : sources ) 
		new Thread(new Runnable() {
			
			
			@Override
			public void run() {
				//计时
				long s1 = System.currentTimeMillis();
 
					src.method(fre);
  
				//计时
				long s2 = System.currentTimeMillis();
				//输出方法执行的时间
				System.out.println(( src.setName() == null ?"" : src.setName()) + ":----------\t" + String.format("%.3f"
				,( ( s2 - s1 ) / 1000.0 ) ) + " -s");
			}
		}).start();
	}

}
