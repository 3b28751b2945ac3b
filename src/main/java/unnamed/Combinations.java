package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Combinations {
    private Combinations() {
    }

    /**
     * All subsets of k items, each in the items' order, listed in index order: choose(2, [a, b, c])
     * gives [a, b], [a, c], [b, c].
     */
    public static List choose(int k, List items) {
        List result = new ArrayList();
        if (k < 0 || k > items.size()) {
            return result;
        }
        int[] index = new int[k];
        for (int i = 0; i < k; i++) {
            index[i] = i;
        }
        int n = items.size();
        while (true) {
            List subset = new ArrayList(k);
            for (int i = 0; i < k; i++) {
                subset.add(items.get(index[i]));
            }
            result.add(subset);
            int i = k - 1;
            while (i >= 0 && index[i] == n - k + i) {
                i--;
            }
            if (i < 0) {
                return result;
            }
            index[i]++;
            for (int j = i + 1; j < k; j++) {
                index[j] = index[j - 1] + 1;
            }
        }
    }
}
