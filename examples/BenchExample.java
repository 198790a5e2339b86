import com.daldevo.benchdroid.Bench;

//Runs the benchmark for the seconds given as the first argument and prints its results
public class BenchExample {
	public static void main(String[] args) {
		Bench bench = new Bench();
		// Needs a numeric first argument; without one this throws before any benchmarking runs.
		bench.runBench(Double.parseDouble(args[0]));
		System.out.println("Score: " + bench.getScore());
		System.out.println("Highest prime: " + bench.getPrime());
		System.out.println("Time: " + bench.getTime() + " s");
	}
}
