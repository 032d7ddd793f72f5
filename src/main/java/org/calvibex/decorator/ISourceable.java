/*
 * Shared contract: a plain run and a run given a count.
 */
package org.calvibex.decorator;

/**
 * 抽象构件角色
 */
interface ISourceable {

	public	void method();
	public	void method(int frequency);
}
