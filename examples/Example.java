import org.calvibex.decorator.AbstractDecorator;
import org.calvibex.decorator.Decorator;

/**
 * Times two ways to sum 1..1000: a loop against the formula n(n+1)/2.
 */
public class Example {

	public static void main(String[] args) {
		Decorator decorator = new Decorator(100000, new Loop(), new Formula());
		// each source's method() 100000 times
		decorator.method();
		// each source's method(int) once, with 100000
		decorator.method(0);
	}

	static class Loop extends AbstractDecorator {
		long sum;

		public String setName() {
			return "loop";
		}

		public void method() {
			sum = 0;
			for (int i = 1; i <= 1000; i++) {
				sum += i;
			}
		}

		public void method(int frequency) {
			for (int i = 0; i < frequency; i++) {
				method();
			}
		}
	}

	static class Formula extends Loop {

		public String setName() {
			return "formula";
		}

		public void method() {
			sum = 1000 * 1001 / 2;
		}
	}
}
