package com.daldevo.benchdroid;

//Benchdroid score calculator
public class Bench {
	private long start, end; //The start and end times in milliseconds of the benchmark
	private int count = 0;
	/**
	 * Only benchOne changes curprime, and only when it finds a prime, so it stays at 3 if no prime
	 * is found in time.
	 */
	private int curprime = 3;//The last prime larger than 3 found, will become the highest prime found
	private int score; //The score, built up by the three benchmarks
	private double time, intime; //The overall time of the test in whole seconds, and the intime the test was run
	private double prog; //The progress indicater for the benchmark

	public void runBench(double passedintime) {
		start = System.currentTimeMillis();//Record the start time
		// Seconds become milliseconds here, so 6 seconds gives 6000, with 4000 going to benchOne
		// and 2000 to benchTwo.
		intime = passedintime * 1000;//Calculate and store the intime
		long finaltime = (long) (intime * 2 / 3); //Find out what 2/3 the intime is

		benchOne(finaltime);//Run the first two benchmarks
		finaltime = (long) (intime / 3); //Find out what 1/3 the intime is
		benchTwo(finaltime);
		
		benchThree();
	}

	//The first benchmark, this uses two-thirds of the test's intime
	//It checks for primes up to whatever number it can find in its max time
	//The theory being that the more processer power found, the higher the prime it can find
	public void benchOne(long finaltime) {
		
		long etime = 0; //etime is the elapsed time for keeping track of how long its been running
		long stime = System.currentTimeMillis(); //Record the start time of this
		int count = 3; //Number of primes counted in this benchmark
		int candidate = 4; //The number tested for primality in the loop

		//Loop the thing until time has elapsed
		while (etime < finaltime) {
			//prog is the progress bar, so find how far along we are and convert that to a progress percent
			prog = (System.currentTimeMillis() - start) / intime * 100;
			
			boolean isprime = true; //We assume its prime until we prove otherwise
			for (int c = 2; c < candidate; c++) {//Check if its prime, divide it by all the viable numbers
				if (candidate % c == 0) {
					isprime = false;//If it divides cleanly, it is not prime
					break;
				}
			}

			if (isprime) {//If it was prime, increment the prime counter and save that as a potentially high prime
				curprime = candidate;
				count++;
			}
			//Set up for the next loop
			candidate++; //Move onto the next number
			etime = System.currentTimeMillis() - stime; //Finally, update etime
		}
		// The score starts as the highest prime found plus the number of primes counted, with the
		// count starting at 3.
		score = curprime + count;
	}

	//The second benchmark, this uses one third of the intime, 
	//This benchmark is more of a basic brute number cruncher
	public void benchTwo(long finaltime) {
		long stime = System.currentTimeMillis(); //Record the start time of this
		long etime = 0; //etime is the elapsed time for keeping track of how long its been running
		double count = 1; //Counts up until time has run out
		while (etime < finaltime) {
			// Progress is measured from the overall start, so the bar continues from where
			// benchOne left it.
			prog = (System.currentTimeMillis() - start) / intime * 100; //Progress
			count += 1;
			// Each pass sets count to (count + 1) * 0.9, which climbs toward 9 without reaching it
			// (1, 1.8, 2.52, ...), so this benchmark adds at most 8 to the score.
			count -= (.1 * count); //Make the next count smaller by 10%
			etime = System.currentTimeMillis() - stime; //Update etime
		}
		score += (int) count;
	}

	//The third benchmark. This uses no intime, instead it runs continuously until
	//the prime count reaches 7500
	//The primes found per second in this search are added to the score
	public void benchThree() {
		long stttime = System.currentTimeMillis(); //stttime is the actual start time of this
		boolean isprime = true;

		int p = 5;
		int count = 2; //2 and 3 are below p
		while (true) {
			//The goal of the test: 7500th prime
			for (int c = 2; c < p; c++) {
				if (p % c == 0) {
					isprime = false;
					break;
				}
			}

			if (isprime) {
				count++;
			}
			if (count >= 7500) {
				//If it reaches 7500, break, else increment p and repeat
				break;
			}
			// isprime must be reset before the next candidate, or one composite would mark every
			// later number as not prime.
			isprime = true;
			p++;
		}
		long eetime = System.currentTimeMillis() - stttime; //eetime is the actual elapsed time of this
		// The faster the search, the more points: 7500 primes in 4230 ms adds 1773.
		score += (int) ((double) count * 1000 / eetime);
		//That figure is added to the score
		end = System.currentTimeMillis() - start;
		// end is a long, so this divides as integers and keeps whole seconds only: 2500 ms gives
		// 2.0.
		time = end / 1000;
	}

	//Just a series of gets for methods of this class
	public int getScore() {
		return score;
	}

	public int getPrime() {
		return curprime;
	}

	public double getTime() {
		return time;
	}
}
