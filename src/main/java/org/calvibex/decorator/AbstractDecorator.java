/*
 * Base for timed workloads: subclasses override setName and the method overload they use, because
 * the inherited defaults throw.
 */
package org.calvibex.decorator;

/**
 * 抽象装饰角色
 */
public abstract class AbstractDecorator implements ISourceable {

	
	public String setName() {
		return "";
	};
	
	
	public void method() {
		throw new RuntimeException("No argument method must be overridden !!");
	};

	public void method(int frequency) {
		throw new RuntimeException("Must be rewritten with reference method !!");
	};

}
