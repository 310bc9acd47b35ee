/*
 * Displays one algorithm problem. A fixed table maps integer question ids to C++ solution text,
 * and a Compose screen shows the current problem's name, topic and matching code inside a scaffold
 * with a toolbar and a navigation drawer. ProblemScreen owns the coroutine scope, the scaffold
 * state and a local ProblemData state. On first composition it starts an IO coroutine that
 * searches the list from HomeViewModel.getListFromSharedPreferences for the id
 * AlgoMasterSharedPreference.CURRENT_PROBLEM_ID, then hands the result to setProblemData on the
 * main thread. ProblemComponent reads problemId, problemName and problemTopic from the same
 * HomeViewModel, and turns problemId into a snippet through getQuestionString. The header's button
 * marks the view model's current problem as done on an IO coroutine, then shows a toast on the
 * main thread.
 */
package com.example.algomaster.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.algomaster.R
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Map where key is questionId and value is String representing
* the code written to solve the question
* */
val questionMap = mapOf(
    //TwoSum
    1 to """
        class Solution {
        public:
            vector<int> twoSum(vector<int>& nums, int target) {
                unordered_map<int, int> M;

                for (int i = 0; i < nums.size(); i++) {
                    if (M.count(target - nums[i])) {
                        return {i, M[target - nums[i]]};
                    }
                    M[nums[i]] = i;
                }

                return { -1, -1};
            }
        };
    """.trimIndent(),
    //Best Time to Buy and Sell Stock
    2 to """
        class Solution {
        public:
            int maxProfit(vector<int>& prices) {
                int N = prices.size();
                int minPrice = prices[0];
                int maxProfit = 0;

                for (int i = 1; i < N; i++) {
                    minPrice = min(minPrice, prices[i]);
                    maxProfit = max(maxProfit, prices[i] - minPrice);
                }

                return maxProfit;
            }
        };
    """.trimIndent(),
    //Contain Duplicate
    3 to """
        class Solution {
        public:
            bool containsDuplicate(vector<int>& nums) {
                unordered_map<int, int> M;

                for (int n : nums) {
                    if (M.count(n)) return true;
                    M[n]++;
                }

                return false;
            }
        };
    """.trimIndent(),
    //Product of Array Except Self
    4 to """
        class Solution {
        public:
            vector<int> productExceptSelf(vector<int>& nums) {
                int N = nums.size();
                vector<int> ans(N, 0);
                ans[0] = 1;

                for (int i = 0; i < N - 1; i++) {
                    ans[i + 1] = nums[i];
                    ans[i + 1] *= ans[i];
                }

                vector<int> suffix(N, 0);
                suffix[N - 1] = 1;

                for (int i = N - 1; i > 0; i--) {
                    ans[i] *= suffix[i];
                    suffix[i - 1] = suffix[i] * nums[i];  
                }
                ans[0] = suffix[0];
                return ans;
            }
        };
    """.trimIndent(),
    //Maximum Subarray
    5 to """
        class Solution {
        public:
            int maxSubArray(vector<int>& nums) {
                int global = nums[0];
                int local = 0;
                
                int N = nums.size();
                
                for(int i = 0; i < N; i++) {
                    local = max(local + nums[i], nums[i]);
                    global = max(global, local);
                }
                
                return global;
            }
        };
    """.trimIndent(),
    //Maximum Product Subarray
    6 to """
        class Solution {
        public:
            int maxProduct(vector<int>& nums) {
                
                int maxProd = 1, minProd = 1;
                int ans = INT_MIN;
                
                for (int n : nums) {
                    int a = maxProd * n;
                    int b = minProd * n;
                    
                    maxProd = max({n, a, b});
                    minProd = min({n, a, b});
                    
                    ans = max(ans, maxProd);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    // Find minimum in Rotated Sorted Array
    7 to """
        class Solution {
        public:
            int findMin(vector<int>& nums) {
                
                int N = nums.size();
                int L = 0, R = N - 1, M;
                
                while (L < R) {
                    M = (L + R) / 2;
                    
                    if (nums[M] > nums[R]) {
                        L = M + 1;
                    } else {
                        R = M;
                    }
                }
                
                return nums[R];
            }
        };
    """.trimIndent(),
    //Search in Rotated Sorted Array
    8 to """
        class Solution {
        public:
            int search(vector<int>& nums, int target) {
                // Find the pivot element.
                
                int L = 0, R = nums.size() - 1, pivot, M;
                
                while(L < R) {
                    M = (L + R) / 2;
                    
                    if(nums[M] < nums[R]) {
                        R = M;
                    } else {
                        L = M + 1;
                    }
                }
                
                pivot = L;
                
                // Choose either left side of pivot or right side.
                
                if(pivot && nums[0] <= target && nums[pivot - 1] >= target ) L = 0, R = pivot - 1;
                else {
                    L = pivot;
                    R = nums.size() - 1;
                }
                
                // Binary Search for finding element
                
                while(L <= R) {
                    M = (L + R) / 2;
                    if(nums[M] == target) return M;
                    else if(nums[M] > target) {
                        R = M - 1;
                    } else {
                        L = M + 1;
                    }
                }
                
                return -1;
            }
        };
    """.trimIndent(),
    //3 Sum
    9 to """
        class Solution {
        public:
            vector<vector<int>> threeSum(vector<int>& A) {
                
                sort(A.begin(), A.end());
                
                int N = A.size();
                
                vector<vector<int>> ans;
                
                for(int i = 0; i < N; i++) {
                    
                    if(i > 0 && A[i] == A[i - 1]) continue;
                    
                    // Fix every element.
                    int L = i + 1, R = N - 1;
                    
                    while(L < R) {
                        int sum = A[i] + A[L] + A[R];
                        
                        if(sum == 0) {
                            ans.push_back({A[i], A[L], A[R]});
                        }
                        
                        if(sum <= 0) {
                            L++;
                            while(L < R && A[L] == A[L - 1]) L++;
                        }
                        
                        if(sum >= 0) {
                            R--;
                            
                            while(L < R && A[R] == A[R + 1]) R--;
                        }
                    }  
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Container with Max Water
    10 to """
        class Solution {
        public:
            int maxArea(vector<int>& height) {
                int N = height.size();
                int left = 0, right = N - 1;

                int ans = 0;

                while (left < right) {
                    int area = (right - left) * (min(height[left], height[right]));
                    ans = max(ans, area);

                    if (height[left] < height[right]) {
                        left++;
                    } else {
                        right--;
                    }
                }

                return ans;
            }
        };
    """.trimIndent(),
    //Sum two Integers
    11 to """
        class Solution {
        public:
            int getSum(int a, int b) {
                int ans = 0, carry = 0;

                for (int i = 0; i < 32; i++) {
                    // Check if ith bit is 1
                    int first = a & ( 1 << i);
                    int second = b & ( 1 << i);

                    if (carry) {

                        if (first && second) {
                            // Make the ith bit of ans as 1
                            ans |= (1 << i);
                            carry = 1;
                        }

                        if (!first && !second) {
                            // Carry has been used
                            ans |= (1 << i);
                            carry = 0;
                        }
                    } else {
                        if (first && second) {
                            carry = 1;
                        }

                        if (first != second) {
                            ans |= (1 << i);
                        }
                    }
                }

                return ans;
            }
        };
    """.trimIndent(),
    //Number of one Bits
    12 to """
        class Solution {
        public:
            int hammingWeight(uint32_t n) {
                int ans = 0;

                while (n) {
                    n = n & (n - 1);
                    ans++;
                }

                return ans;
            }
        };
    """.trimIndent(),
    //Counting Bits
    13 to """
        class Solution {
        public:
            vector<int> countBits(int n) {

                if (n == 0) {
                    return { 0 };
                }
                vector<int> dp(n + 1, 0);
                dp[0] = 0;
                dp[1] = 1;

                for (int i = 2; i <= n; i++) {
                    dp[i] = dp[i / 2] + (i & 1);
                }

                return dp;
            }
        };
    """.trimIndent(),
    //Missing Number
    14 to """
        class Solution {
        public:
            int missingNumber(vector<int>& nums) {
                int ans = 0, N = nums.size();
                for(int n : nums) ans ^= n;
                for (int i = 0; i <= N; i++) ans ^= i;
                return ans;
            }
        };
    """.trimIndent(),
    //Reverse Bits
    15 to """
        class Solution {
        public:
            uint32_t reverseBits(uint32_t n) {
                uint32_t ans = 0;

                for (int i = 0; i < 32; i++) {
                    if (n & (1 << i)) {
                        ans = ans |  (1 << (31 - i));
                    }
                }

                return ans;
            }
        };
    """.trimIndent(),
    //Climbing Stairs
    16 to """
        class Solution {
        public:
            int climbStairs(int n) {

                if (n == 1) return 1;
                
                vector<int> dp(n + 1, 0);
                dp[0] = 0;
                dp[1] = 1;
                dp[2] = 2;

                for (int i = 3; i <= n; i++) {
                    dp[i] = dp[i - 1] + dp[i - 2];
                } 

                return dp[n];
            }
        };
    """.trimIndent(),
    //Coin Change
    17 to """
        class Solution {
        public:
            int coinChange(vector<int>& coins, int amount) {
                int N = coins.size();
                vector<int> dp(amount + 1, INT_MAX);
                sort(coins.begin(), coins.end());
                dp[0] = 0;

                for (int j = 1; j <= amount; j++) {

                    dp[j] = INT_MAX;

                    for (int coin: coins) {
                        if (j - coin < 0) break;

                        if (dp[j - coin] != INT_MAX) {
                            dp[j] = min(dp[j], 1 + dp[j - coin]);
                        }
                    }
                }

                return dp[amount] == INT_MAX ? -1: dp[amount];
            }
        };
    """.trimIndent(),
    //Longest Increasing Subsequence
    18 to """
        class Solution {
        public:
            int lengthOfLIS(vector<int>& nums) {
                
                int N = nums.size();
                vector<int> dp;
                for (int n: nums) {
                    auto it = lower_bound(dp.begin(), dp.end(), n);
                    if (it != dp.end()) {
                        *it = n;
                    } else {
                        dp.push_back(n);
                    }
                }
                return dp.size();
            }
        };
    """.trimIndent(),
    //Longest Common Subsequence
    19 to """
        class Solution {
        public:
            int longestCommonSubsequence(string s, string t) {
                
                int M = s.size(), N = t.size();
                vector<vector<int>> dp(M + 1, vector<int>(N + 1, 0));
                
                for(int i = 1; i <= M; i++) {
                    for(int j = 1; j <= N; j++) {
                        if (s[i - 1] == t[j - 1]) {
                            dp[i][j] = 1 + dp[i - 1][j - 1];
                        } else {
                            dp[i][j] = max(dp[i - 1][j], dp[i][j - 1]);
                        }
                    }
                }
                
                return dp[M][N];
            }
        };
    """.trimIndent(),
    //Word Break
    20 to """

        class Solution {
        public:
            bool wordBreak(string s, vector<string>& wordDict) {
                
                unordered_set<string> M(wordDict.begin(), wordDict.end());
                
                int N = s.length();
                vector<bool> dp(N + 1, false);
                dp[0] = true;
                
                for (int i = 1; i <= N; i++) {
                    for (int j = 0; j < i && !dp[i]; j++) {
                        dp[i] = dp[j] && M.count(s.substr(j, i - j));
                    }
                }
                
                return dp[N];
            }
        };
    """.trimIndent(),
    //Combination Sum
    21 to """
        class Solution {
        public:
            vector<vector<int>> combinationSum(vector<int>& A, int target) {
                
                vector<vector<int>> ans;
                vector<int> temp;
                
                sort(A.begin(), A.end());
                
                function<void(int, int)> dfs = [&](int start, int goal) {
                    
                    // Base case
                    if(goal == 0) {
                        ans.push_back(temp);
                        return;
                    }
                    
                    // Two choices. - Include or exclude.
                    for (int i = start; i < A.size() && goal - A[i] >= 0; i++) {
                        temp.push_back(A[i]);
                        dfs(i, goal - A[i]);
                        temp.pop_back();
                    }
                };
                
                dfs(0, target);
                return ans;
            }
        };
    """.trimIndent(),
    //House Robber
    22 to """
        class Solution {
        public:
            int rob(vector<int>& nums) {
                
                int N = nums.size();
                int rob = nums[0], notRob = 0;
                
                for (int i = 1; i < N; i++) {
                    int temp = notRob;
                    notRob = rob;
                    rob = max(rob, temp + nums[i]);
                }
                
                return max(rob, notRob);
            }
        };
    """.trimIndent(),
    //House Robber II
    23 to """
        class Solution {
        public:
            int rob(vector<int>& nums) {
                int n = nums.size();
                if (n == 1) return nums[0];
                if (n == 2) return max(nums[0], nums[1]);
                int ans = max(robber(nums, 0, n - 2), robber(nums, 1, n - 1));
                return ans;
            }

            int robber(vector<int> &nums, int L, int R) {
                int notRob = 0, rob = 0;
                for (int i = L; i <= R; i++) {
                    int temp = max(notRob + nums[i], rob);
                    notRob = rob;
                    rob = temp;
                }
                return rob;
            }
        };
    """.trimIndent(),
    //Decode Ways
    24 to """
        class Solution {
        public:
            int numDecodings(string s) {
                int N = s.length();
                vector<int> dp(N + 1, 0);
                dp[N] = 1;

                for (int i = N - 1; i >= 0; i--) {
                    if (s[i] != '0') {
                        dp[i] += dp[i + 1];
                    }

                    if (i + 1 < N && (s[i] == '1' || s[i] == '2' && s[i + 1] <= '6')) {
                        dp[i] += dp[i + 2];
                    }
                }

                return dp[0];
            }
        };
    """.trimIndent(),
    //Unique Paths
    25 to """
        class Solution {
        public:
            int uniquePaths(int m, int n) {
                vector<int> dp(n + 1, 0);
                dp[n - 1] = 1;
                
                for(int i = m - 1; i >= 0; i--) {
                    for(int j = n - 1; j >= 0; j--){
                        dp[j] += dp[j + 1];
                    }
                }
                
                return dp[0];
            }
        };
    """.trimIndent(),
    //Jump Game
    26 to """

        class Solution {
        public:
            bool canJump(vector<int>& nums) {
                
                int N = nums.size();
                int maxEnd = 0;
                
                for(int i = 0; i < N && maxEnd >= i; i++) {
                    maxEnd = max(maxEnd, i + nums[i]);
                }
                
                return maxEnd >= N - 1;
            }
        };
    """.trimIndent(),
    //Clone Graph
    27 to """
        class Solution {
            unordered_map<Node*, Node*> m;
        public:
            Node* cloneGraph(Node* node) {
                if(!node) return nullptr;
                if(m.count(node)) {
                    return m[node];
                }
                auto cpy = new Node(node->val);
                m[node] = cpy;
                
                for(auto &n : node->neighbors) {
                    cpy->neighbors.push_back(cloneGraph(n));
                }
                return cpy;
            }
        };
    """.trimIndent(),
    //Course Schedule
    28 to """
        class Solution {
        public:
            bool canFinish(int k, vector<vector<int>>& prerequisites) {
                
                // Creation of graph
                unordered_map<int, vector<int>> G;
                vector<int> indegree(k, 0);
                
                for (auto &e : prerequisites) {
                    int u = e[0], v = e[1];
                    G[v].push_back(u);
                    indegree[u]++;
                }
                
                queue<int> q;
                
                for (int i = 0; i < k; i++) {
                    if (indegree[i] == 0) {
                        q.push(i);
                    }
                }
                
                while (q.size()) {
                    int cnt = q.size();
                    
                    while (cnt--) {
                        int u = q.front();
                        q.pop();
                        
                        k--;
                        
                        for (auto v : G[u]) {
                            if (--indegree[v] == 0) {
                                q.push(v);
                            }
                        }
                    }
                }
                
                return k == 0;
            }
        };
    """.trimIndent(),
    //Pacific Atlantic Water Flow
    29 to """
        class Solution {
        public:
            
            int M, N;
            int dirs[4][2] = { {0, 1}, {1, 0}, {-1, 0}, {0, -1} };
            void dfs(vector<vector<int>> &A, int x, int y, vector<vector<int>> &m) {
                if(m[x][y]) return;
                
                m[x][y] = 1;
                
                for(auto &dir : dirs) {
                    int a = x + dir[0];
                    int b = y + dir[1];
                    
                    if(a < 0 || a >= M || b < 0 || b >= N || A[a][b] < A[x][y]) continue;
                    
                    dfs(A, a, b, m);
                }
            }
            
            vector<vector<int>> pacificAtlantic(vector<vector<int>>& A) {
                M = A.size(), N = A[0].size();
                
                vector<vector<int>> a(M, vector<int>(N)), b(M, vector<int>(N)), ans;
                
                for(int i = 0; i < M; i++) {
                    dfs(A, i, 0, a);
                    dfs(A, i, N - 1, b);
                }
                
                for(int j = 0; j < N; j++) {
                    dfs(A, 0, j, a);
                    dfs(A, M - 1, j, b);
                }
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        if(a[i][j] == 1 && b[i][j] == 1) {
                            ans.push_back({i, j});
                        }
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Number of Islands
    30 to """
        class Solution {
        public:
            
            int M, N;
            
            int dirs[4][2] = { {0, 1}, {1, 0}, {-1, 0}, {0, -1}};
            
            void dfs(vector<vector<char>> &grid, int i, int j) {
                
                // This cell of grid has been visited.
                grid[i][j] = '2';
                
                // Go to the four sides of grid.
                for(auto &dir : dirs) {
                    int a = i + dir[0];
                    int b = j + dir[1];
                    
                    if(a < 0 || b < 0 || a >= M || b >= N || grid[a][b] != '1') continue;
                    
                    dfs(grid, a, b);
                }
            }
            
            int numIslands(vector<vector<char>>& grid) {
                M = grid.size();
                N = grid[0].size();
                
                int islandCnt = 0;
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        if(grid[i][j] == '1') {
                            dfs(grid, i, j);
                            islandCnt++;
                        }
                    }
                }
                
                return islandCnt;
            }
        };
    """.trimIndent(),
    //Longest Consecutive Sequence
    31 to """
        class UnionFind {
            vector<int> id, size;
        public:
            UnionFind(int n) : id(n), size(n, 1) {
                for (int i = 0; i < n; ++i) id[i] = i;
            }
            void connect(int a, int b) {
                int x = find(a), y = find(b);
                if (x == y) return;
                id[x] = y;
                size[y] += size[x];
            }
            int find(int a) {
                return id[a] == a ? a : (id[a] = find(id[a]));
            }
            vector<int> &getSizes() {
                return size;
            }
        };

        class Solution {
        public:
            int longestConsecutive(vector<int>& nums) {
                
                int N = nums.size();
                
                if(N == 0) {
                    return 0;
                }
                
                UnionFind uf(N);
                
                unordered_map<int, int> M;
                
                // We have to store indexes in UnionFind instead of integer values.
                
                for(int i = 0; i < N; i++) {
                    int n = nums[i];
                    
                    if(M.count(n)) continue;
                    
                    M[n] = i;
                    
                    if(M.count(n - 1)) uf.connect(M[n], M[n - 1]);
                    if(M.count(n + 1)) uf.connect(M[n], M[n + 1]);
                }
                
                // ans -> maximum component size
                vector<int> ans = uf.getSizes();
                return *max_element(ans.begin(), ans.end());
            }
        };
    """.trimIndent(),
    //Insert Interval
    35 to """
        class Solution {
        public:
            vector<vector<int>> insert(vector<vector<int>>& intervals, vector<int>& newInterval) {
                
                int start = newInterval[0], end = newInterval[1];
                vector<vector<int>> ans;
                
                for (auto &a : intervals) {
                    
                    if (start > end) {
                        ans.push_back(a);
                    } else if (end < a[0]) {
                        ans.push_back({start, end});
                        start = end + 1;
                        ans.push_back(a);
                    } else if (start > a[1]) {
                        ans.push_back(a);
                    } else {
                        start = min(start, a[0]);
                        end = max(end, a[1]);
                    }
                }
                
                if (start <= end) {
                    ans.push_back({start, end});
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Merge Intervals
    36 to """
        class Solution {
        public:
            vector<vector<int>> merge(vector<vector<int>>& A) {
                
                sort(A.begin(), A.end());
                vector<vector<int>> ans;
                
                for (auto &a : A) {
                    if (ans.empty() || ans.back()[1] < a[0]) {
                        ans.push_back(a);
                    } else {
                        ans.back()[1] = max(ans.back()[1], a[1]);
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Non Overlapping Intervals
    37 to """
        class Solution {
        public:
            int eraseOverlapIntervals(vector<vector<int>>& A) {
                
                sort(A.begin(), A.end(), [](auto &a, auto &b) {
                    return a[1] < b[1];
                });
                
                int end = INT_MIN, ans = 0;
                
                for (auto &a : A) {
                    if (a[0] < end) {
                        ans++;
                    } else {
                        end = max(end, a[1]);
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Reverse a Linked List
    40 to """
        class Solution {
        public:
            ListNode* reverseList(ListNode* head) {
                if (!head || !head->next) {
                    return head;
                }

                auto prev = new ListNode();
                while(head) {
                    auto node = head;
                    head = head->next;
                    node->next = prev->next;
                    prev->next = node;
                }

                return prev->next;
            }
        };
    """.trimIndent(),
    //Detecting Cycles in a LL
    41 to """
        class Solution {
        public:
            bool hasCycle(ListNode *head) {
                ListNode *p = head, *q = head;

                while (p && p->next) {
                    p = p->next->next;
                    q = q->next;

                    if (p == q) return true;
                }

                return false;
            }
        };
    """.trimIndent(),
    //Merge Two Sorted Linked Lists
    42 to """
        class Solution {
        public:
            ListNode* mergeTwoLists(ListNode* list1, ListNode* list2) {
                ListNode dummy, *tail = &dummy;
                
                while(list1 && list2) {
                    if(list1->val < list2->val) {
                        tail->next = list1;
                        list1 = list1->next;
                    } else {
                        tail->next = list2;
                        list2 = list2->next;
                    }
                    
                    tail = tail->next;
                }
                
                if(list1) tail->next = list1;
                if(list2) tail->next = list2;
                    
                
                return dummy.next;
            }
        };
    """.trimIndent(),
    //Merge k Sorted Linked Lists
    43 to """
        class Solution {
        public:
            ListNode* mergeKLists(vector<ListNode*>& lists) {
                
                ListNode head, *tail = &head;
                
                // Heap in C++
                auto cmp = [&](auto a, auto b) {
                    return a->val > b->val;
                };
                priority_queue<ListNode*, vector<ListNode*>, decltype(cmp)> pq(cmp);
                
                for(auto list: lists) {
                   if(list) {
                       pq.push(list);
                   }
                }
                
                while(pq.size()) {
                    auto node = pq.top();
                    pq.pop();
                    
                    if(node->next) {
                        pq.push(node->next);
                    }
                    
                    tail->next = node;
                    tail = tail->next;
                }
                
                return head.next;
            }
        };
    """.trimIndent(),
    //Remove Nth Node From End of List
    44 to """
        class Solution {
        public:
            ListNode* removeNthFromEnd(ListNode* head, int n) {
                ListNode *p = head, *q = head;
                while (n--) q = q->next;
                if (!q) return head->next;
                while (q->next) {
                    p = p->next;
                    q = q->next;
                }
                ListNode* toDelete = p->next;
                p->next = p->next->next;
                delete toDelete;
                return head;
            }
        };
    """.trimIndent(),
    //Reorder List
    45 to """
        class Solution {
        public:
            void reorderList(ListNode* head) {
                if ((!head) || (!head->next) || (!head->next->next)) return;
                
                stack<ListNode* > S;
                
                ListNode* newHead = head;
                int size = 0;
                
                while(newHead) {
                    size++;
                    auto curr = newHead;
                    S.push(curr);
                    newHead = newHead->next;
                }
                
                ListNode* pptr = head;
                
                for(int j = 0; j < size / 2; j++) {
                    ListNode* element = S.top();
                    S.pop();
                    
                    element->next = pptr->next;
                    pptr->next = element;
                    pptr = pptr->next->next;
                }
                pptr->next = NULL;
            }

    """.trimIndent(),
    //Set Matrix Zeroes
    46 to """
        class Solution {
        public:
            void setZeroes(vector<vector<int>>& A){
                int M = A.size();
                int N = A[0].size();
                vector<bool> rows(M), cols(N);
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        rows[i] = rows[i] || A[i][j] == 0;
                        cols[j] = cols[j] || A[i][j] == 0;
                    }
                }
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        if(rows[i] || cols[j]) {
                            A[i][j] = 0;
                        }                  
                    }
                }
            }
        };
    """.trimIndent(),
    //Spiral Matrix
    47 to """
        class Solution {
        public:
            vector<int> spiralOrder(vector<vector<int>>& matrix) {
                int M = matrix.size();
                int N = matrix[0].size();
                
                vector<int> ans;
                
                for(int i = 0; ans.size() < M * N; i++) {
                    for(int j = i; j < N - i; j++) {
                        ans.push_back(matrix[i][j]);
                    }
                    
                    for(int j = i + 1; j < M - i; j++) {
                        ans.push_back(matrix[j][N - i - 1]);
                    }
                    
                    for(int j = N - i - 2; M - i - 1 != i && j >= i; j--) {
                        ans.push_back(matrix[M - i - 1][j]);
                    }
                    
                    for(int j = M - i - 2; N - i - 1 != i && j > i; j--) {
                        ans.push_back(matrix[j][i]);
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Rotate Image
    48 to """
        class Solution {
        public:
            void rotate(vector<vector<int>>& matrix) {
                int N = matrix.size();
                
                // Transpose of matrix.
                for(int i = 0; i < N; i++) {
                    for(int j = 0; j < i; j++) {
                        swap(matrix[i][j], matrix[j][i]);
                    }
                }
                
                // Reverse every row.
                for(int i = 0; i < N; i++) {
                    reverse(matrix[i].begin(), matrix[i].end());
                }
                
            }
        };
    """.trimIndent(),
    //Word Search
    49 to """
        class Solution {
        public:
            int M, N;
            int dirs[4][2] = { {0, 1}, {1, 0}, {-1, 0}, {0, -1}};
            bool dfs(vector<vector<char>>& board, string word, int x, int y, int i) {
                
                if(board[x][y] != word[i]) {
                    return false;
                }
                
                // Return condition -> when to return true, when string is found
                if(i + 1 == word.size()) {
                    return true;
                }
                
                char c = board[x][y];
                board[x][y] = 0;
                
                for(auto &dir: dirs) {
                    int a = x + dir[0];
                    int b = y + dir[1];
                    // Check validity of next cell in grid
                    if(a < 0 || a >= M || b < 0 || b >= N || board[a][b] != word[i + 1]) continue;
                    if(dfs(board, word, a, b, i + 1)) {
                        return true;
                    }
                }
                
                board[x][y] = c;
                return false;
            }
            
            bool exist(vector<vector<char>>& board, string word) {
                M = board.size();
                N = board[0].size();
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        if(dfs(board, word, i, j, 0)) {
                            return true;
                        }
                    }
                }
                
                return false;
            }
        };
    """.trimIndent(),
    //Longest Substring Without Repeating Characters
    50 to """
        class Solution {
        public:
            int lengthOfLongestSubstring(string s) {
                
                int N = s.length(), i = 0, ans = 0;
                map<char, int> M;
                
                for (int j = 0; j < N; j++) {
                    M[s[j]]++;
                    
                    while (M[s[j]] > 1) {
                        M[s[i++]]--;
                    }
                    
                    ans = max(ans, j - i + 1);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Longest Repeating Character Replacement
    51 to """
        class Solution {
        public:
            int characterReplacement(string s, int k) {
                
                int N = s.length();
                char C = 'A';
                int ans = 0;
                
                while(C <= 'Z') {
                    int cnt = 0, i = 0;
                    for(int j = 0; j < N; j++) {
                        cnt += (s[j] == C);

                        while((j - i + 1) - cnt > k) {
                            cnt -= (s[i++] == C);
                        }

                        ans = max(ans, j - i + 1);
                    }
                    C++;
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Minimum Window Substring
    52 to """
        class Solution {
        public:
            string minWindow(string s, string t) {
                
                unordered_map<char, int> target, cnt;
                int N = s.length();
                
                // Store the frequency of target string
                for(char c : t) {
                    target[c]++;
                }
                
                int matched = 0;
                int start = 0, len = INT_MAX;
                int i = 0;
                
                // Traverse the s string, j - right boundary, left boundary - 0
                for(int j = 0; j < N; j++) {
                    
                    if(++cnt[s[j]] <= target[s[j]]) matched++;
                    
                    // Target string comes inside this window substring.
                    while(matched == t.size()) {
                        
                        // Update the answer start and its length
                        if(len > j - i + 1) {
                            len = j - i + 1;
                            start = i;
                        }
                        
                        // Decrease the length of window.
                        if(--cnt[s[i]] < target[s[i]]) matched--;
                        i++;
                    }
                    
                }
                
                if(len == INT_MAX) {
                    return "";
                } else {
                    return s.substr(start, len);
                }
            }
        };
    """.trimIndent(),
    //Valid Anagram
    53 to """
        class Solution {
        public:
            bool isAnagram(string s, string t) {
                sort(s.begin(), s.end());
                sort(t.begin(), t.end());

                return s == t;
            }
        };
    """.trimIndent(),
    //Group Anagram
    54 to """
        class Solution {
        public:
            vector<vector<string>> groupAnagrams(vector<string>& strs) {
                vector<vector<string>> ans;
                
                int N = strs.size();
                
                unordered_map<string, vector<string>> M;
                
                for(int i = 0; i < N; i++) {
                    string t = strs[i];
                    sort(t.begin(), t.end());
                    
                    M[t].push_back(strs[i]);
                }
                
                for(auto &[n, v] : M) {
                    ans.push_back(v);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Valid Parenthesis
    55 to """
        class Solution {
        public:
            bool isValid(string str) {
                stack<char> s;

                for (char c : str) {
                    if (c == '(' || c == '{' || c == '[') {
                        s.push(c);
                    } else if (s.size()) {
                        if (c == ')' && s.top() != '(') return false;
                        if (c == ']' && s.top() != '[') return false;
                        if (c == '}' && s.top() != '{') return false;
                        s.pop(); 
                    } else {
                        return false;
                    }
                }

                return s.size() == 0;
            }
        };
    """.trimIndent(),
    //Valid Palindrome
    56 to """
        class Solution {
        public:

            bool isValidChar(char c) {
                if (c >= 'a' && c <= 'z') return true;
                if (c >= 'A' && c <= 'Z') return true;
                return false;
            }

            bool isPalindrome(string s) {

                string t = "";
                for (char c : s) {
                    if (isalnum(c)) {
                        t += tolower(c);
                    }
                }
                string ss = t;
                reverse(t.begin(), t.end());
                return ss == t;
            }
        };
    """.trimIndent(),
    //longest Palindrome Substring
    57 to """
        class Solution {
        public:
            string longestPalindrome(string s) {
                int dp[1001][1001];
                int N = s.length();
                int len = -1, start = -1;
                for(int i = N - 1; i >= 0; i--) {
                    for(int j = i; j < N; j++) {
                        if(i == j) dp[i][j] = true;
                        dp[i][j] = s[i] == s[j] && (i + 1 > j - 1 || dp[i + 1][j - 1]);
                        if(dp[i][j] && j - i + 1 > len) {
                            len = j - i + 1;
                            start = i;
                        }
                    }
                }
                
                return s.substr(start, len);
            }
        };
    """.trimIndent(),
    //Palindromic Substrings
    58 to """
        class Solution {
        public:
            int countSubstrings(string s) {
                int N = s.size(), ans = N;
                // Odd Length substrings
                for (int i = 0; i < N; ++i) { 
                    for (int j = 1; i - j >= 0 && i + j < N && s[i - j] == s[i + j]; ++j) ++ans;
                }
                // Even Length substrings
                for (int i = 1; i < N; ++i) {
                    for (int j = 0; i - j - 1 >= 0 && i + j < N && s[i - j - 1] == s[i + j]; ++j) ++ans;
                }
                return ans;
            }
        };
    """.trimIndent(),
    //Maximum Depth of Binary Tree
    59 to """
        class Solution {
        public:
            int maxDepth(TreeNode* root) {
                // Base case
                if(!root) {
                    return 0;
                }
                
                return (1 + max(maxDepth(root->left), maxDepth(root->right)));
            }
        };
    """.trimIndent(),
    //Same Tree
    60 to """
        class Solution {
        public:
            bool isSameTree(TreeNode* p, TreeNode* q) {
                if (!p && !q) return true;
                if (p && !q || !p && q || p->val != q->val) return false;
                return isSameTree(p->left, q->left) && isSameTree(p->right, q->right);
            }
        };
    """.trimIndent(),
    //Design Add and Search Words DataStructure
    61 to """
        struct TrieNode {
            TrieNode *next[26] = {};
            bool end = false;
        };

        class WordDictionary {
            TrieNode root;
            bool dfs(TrieNode *node, string &word, int i) {
                if(!node) return false;
                
                if(i == word.size()) {
                    return node->end;
                }
                
                if(word[i] != '.') {
                    return dfs(node->next[word[i] - 'a'], word, i + 1);
                }
                
                for(int j = 0; j < 26; j++) {
                    if(dfs(node->next[j], word, i + 1)) return true;
                }
                
                return false;
            }
        public:
            void addWord(string word) {
                auto node = &root;
                // Check if current character present -> if not add it in Trie.
                for(char c : word) {
                    if(!node->next[c - 'a']) {
                        node->next[c - 'a'] = new TrieNode();
                    }   
                    node = node->next[c - 'a'];
                }
                
                node->end = true;
            }
            
            bool search(string word) {
                return dfs(&root, word, 0);
            }
        };
    """.trimIndent(),
    //Invert Binary Tree
    62 to """
        class Solution {
        public:
            TreeNode* invertTree(TreeNode* root) {
                if(!root) return NULL;
                
                swap(root->left, root->right);
                
                invertTree(root->left);
                invertTree(root->right);
                
                return root;
            }
        };
    """.trimIndent(),
    //Binary Tree Maximum Path Sum
    63 to """
        class Solution {
        public:
            int ans = INT_MIN;
            int dfs(TreeNode* root) {
                if(!root) {
                    return 0;
                }
                
                int left = dfs(root->left);
                int right = dfs(root->right);
                
                ans = max(ans, root->val + left + right);
                
                return max(0, root->val + max(left, right));
            }
            int maxPathSum(TreeNode* root) {
                dfs(root);
                return ans;
            }
        };
    """.trimIndent(),
    //Binary Tree Level Order Traversal
    64 to """
        class Solution {
        public:
            vector<vector<int>> ans;
            
            vector<vector<int>> levelOrder(TreeNode* root) {
                
                if(!root) {
                    return {};
                }
                
                queue<TreeNode*> q;
                q.push({root});
                
                while(q.size()) {
                    int cnt = q.size();
                    
                    vector<int> temp;
                    
                    while(cnt--) {
                        auto node = q.front();
                        q.pop();
                        
                        temp.push_back(node->val);
                        
                        if(node->left) {
                            q.push(node->left);
                        }
                        
                        if(node->right) {
                            q.push(node->right);
                        }
                    }
                    
                    ans.push_back(temp);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Serialize and Deserialize BinaryTree
    65 to """
        class Codec {
        public:
            
            TreeNode* getNode(vector<string> &V, int& i) {
                string s = V[i++];
                if(s == "#") {
                    return NULL;
                } else {
                    return (new TreeNode(stoi(s)));
                }
            }

            // Encodes a tree to a single string.
            string ans;
            string serialize(TreeNode* root) {
                if(!root) {
                    return "";
                }
                queue<TreeNode*> Q;
                
                Q.push(root);
                while(Q.size()) {
                    auto node = Q.front();
                    Q.pop();
                    
                    if(ans.size()) {
                        ans += ",";
                    }
                    
                    if(node) {
                        ans += to_string(node->val);
                        Q.push(node->left);
                        Q.push(node->right);
                    } else {
                        ans += "#";
                    }
                }
                
                return ans;
            }

            // Decodes your encoded data to tree.
            TreeNode* deserialize(string data) {
                
                if(data.empty()) {
                    return NULL;
                }
                
                vector<string> V;
                stringstream ss(data);
                
                string val;
                while(getline(ss, val, ',')) {
                    V.push_back(val);
                }
                
                auto root = new TreeNode(stoi(V[0]));
                
                queue<TreeNode*> Q;
                Q.push(root);
                
                int i = 1;
                
                while(i < V.size()) {
                   auto node = Q.front();
                    Q.pop();
                    
                    node->left = getNode(V, i);
                    node->right = getNode(V, i);
                    
                    if(node->left) {
                        Q.push(node->left);
                    }
                    if(node->right) {
                        Q.push(node->right);
                    }
                }
                
                return root;
                }
        };
    """.trimIndent(),
    //Subtree of Another Tree
    66 to """
        class Solution {
        public:
            
            bool isSameTree(TreeNode* s, TreeNode* t) {
                return (!s && !t) || (s && t && s->val == t->val && isSameTree(s->left, t->left) && isSameTree(s->right, t->right));
            }
            
            bool isSubtree(TreeNode* s, TreeNode* t) {
                return isSameTree(s, t) ||(s && (isSubtree(s->left, t) || isSubtree(s->right, t)));
            }
        };
    """.trimIndent(),
    //Construct binary Tree from preorder and inorder Traversal
    67 to """
        class Solution {
        public:
            TreeNode* buildTree(vector<int>& preorder, vector<int>& inorder) {
                int rootIndex = 0;
                return build(preorder, inorder, rootIndex, 0, preorder.size() - 1);
            }
            
            TreeNode* build(vector<int>& preorder, vector<int>& inorder, int &rootIndex, int left, int right) {
                if(left > right) {
                    return NULL;
                }
                
                int pivot = left;
                
                while(inorder[pivot] != preorder[rootIndex]) {
                    pivot++;
                }
                
                rootIndex++;
                
                auto node = new TreeNode(inorder[pivot]);
                
                node->left = build(preorder, inorder, rootIndex, left, pivot - 1);
                node->right = build(preorder, inorder, rootIndex, pivot + 1, right);
                
                return node;
            }
        };
    """.trimIndent(),
    //Validate Binary Search Tree
    68 to """
        class Solution {
        public:
            bool isValidBST(TreeNode* root, TreeNode* left = NULL, TreeNode* right = NULL) {
                if(!root) {
                    return true;
                }
                
                if(left && root->val <= left->val || right && root->val >= right->val) {
                    return false;
                }
                
                return (isValidBST(root->left, left, root) && isValidBST(root->right, root, right));
            }
        };
    """.trimIndent(),
    //Kth smallest Element in a BST
    69 to """
        class Solution {
        public:
            
            void inorder(TreeNode* root, vector<int> &ans) {
                if(!root) return;
                
                inorder(root->left, ans);
                ans.push_back(root->val);
                inorder(root->right, ans);
             }
            
            int kthSmallest(TreeNode* root, int k) {
                vector<int> ans;
                inorder(root, ans);
                return ans[k - 1];
            }
        };
    """.trimIndent(),
    //Lowest Common Ancestor of a binary Tree
    70 to """
        class Solution {
        public:
            
            bool findPath(TreeNode *node, TreeNode *target, vector<TreeNode*> &path) {
                if (!node) return false;
                path.push_back(node);
                if (node == target) return true;
                if (findPath(node->left, target, path) || findPath(node->right, target, path)) return true;
                path.pop_back();
                return false;
            }
            
            TreeNode* lowestCommonAncestor(TreeNode* root, TreeNode* p, TreeNode* q) {
                vector<TreeNode*> a, b;
                findPath(root, p, a);
                findPath(root, q, b);
                TreeNode *ans = nullptr;
                for (int i = 0; i < a.size() && i < b.size() && a[i] == b[i]; ++i) ans = a[i];
                return ans;
            }
        };
    """.trimIndent(),
    //Implement Trie
    71 to """
        struct TrieNode {
            TrieNode *next[26] = {};
            bool isWord = false;
        };

        class Trie {
            TrieNode root;

            TrieNode *find(string s) {
                auto node = &root;

                for (char c : s) {
                    if (!node->next[c - 'a']) return NULL;
                    node = node->next[c - 'a'];
                }
                return node;
            }

        public:
            void insert(string word) {
                auto node = &root;

                for (char c: word) {
                    if (!node->next[c - 'a']) node->next[c - 'a'] = new TrieNode();
                    node = node->next[c - 'a'];
                }

                node->isWord = true;
            }
            
            bool search(string word) {
                auto wordFind = find(word);
                return wordFind && wordFind->isWord == true;
            }
            
            bool startsWith(string prefix) {
                return find(prefix);
            }
        };
    """.trimIndent(),
    //Word Search II
    72 to """
        struct TrieNode {
            TrieNode *next[26] = {0};
            bool word = false;
        };
        void addWord(TrieNode *node, string &w) {
            for (char c : w) {
                if (node->next[c - 'a'] == NULL) node->next[c - 'a'] = new TrieNode();
                node = node->next[c - 'a'];
            }
            node->word = true;
        }
        class Solution {
            int M, N, dirs[4][2] = {{0,1}, {0,-1}, {1,0}, {-1,0}};
            vector<string> ans;
            string path;
            void dfs(vector<vector<char>> &A, TrieNode *node, int x, int y) {
                char c = A[x][y];
                node = node->next[c - 'a'];
                if (!node) return;
                path.push_back(c);
                A[x][y] = 0;
                if (node->word) {
                    ans.push_back(path);
                    node->word = false; // prevent adding the same word again.
                }
                for (auto &dir : dirs) {
                    int a = x + dir[0], b = y + dir[1];
                    if (a >= M || a < 0 || b >= N || b < 0 || A[a][b] == 0) continue;
                    dfs(A, node, a, b);
                }
                A[x][y] = c;
                path.pop_back();
            }
        public:
            vector<string> findWords(vector<vector<char>>& board, vector<string>& words) {
                if (board.empty() || board[0].empty()) return {};
                M = board.size(), N = board[0].size();
                TrieNode root;
                for (auto &w : words) addWord(&root, w);
                for (int i = 0; i < M; ++i) {
                    for (int j = 0; j < N; ++j) dfs(board, &root, i, j);
                }
                return ans;
            }
        };
    """.trimIndent(),
    //Merge k Sorted Linked List
    73 to """
        class Solution {
        public:
            ListNode* mergeKLists(vector<ListNode*>& lists) {
                
                ListNode head, *tail = &head;
                
                // Heap in C++
                auto cmp = [&](auto a, auto b) {
                    return a->val > b->val;
                };
                priority_queue<ListNode*, vector<ListNode*>, decltype(cmp)> pq(cmp);
                
                for(auto list: lists) {
                   if(list) {
                       pq.push(list);
                   }
                }
                
                while(pq.size()) {
                    auto node = pq.top();
                    pq.pop();
                    
                    if(node->next) {
                        pq.push(node->next);
                    }
                    
                    tail->next = node;
                    tail = tail->next;
                }
                
                return head.next;
            }
        };
    """.trimIndent(),
    //Top K Frequent Elements
    74 to """
        class Solution {
        public:
            vector<int> topKFrequent(vector<int>& nums, int k) {
                
                unordered_map<int, int> cnt;
                for (int n : nums) cnt[n]++;
                
                auto cmp = [&](int a, int b) {
                    return cnt[a] > cnt[b];
                };
                
                priority_queue<int, vector<int>, decltype(cmp)> pq(cmp);
                
                for (auto &[n, c] : cnt) {
                    pq.push(n);
                }
                
                
                while (pq.size() > k) {
                    pq.pop();
                }
                
                vector<int> ans;
                
                while (pq.size()) {
                    int x = pq.top();
                    pq.pop();
                    ans.push_back(x);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Find Median from Data Stream
    75 to """
        class MedianFinder {
        public:
            
            priority_queue<int, vector<int>, greater<int>> maxHeap;
            priority_queue<int, vector<int>> minHeap;
            
            void addNum(int num) {
                if(minHeap.empty()) {
                    minHeap.push(num);
                } else if(num < minHeap.top()) {
                    maxHeap.push(minHeap.top());
                    minHeap.pop();
                    minHeap.push(num);
                } else {
                    maxHeap.push(num);
                }
                
                // while(minHeap.size() > maxHeap.size()) {
                //     maxHeap.push(minHeap.top());
                //     minHeap.pop();
                // }
                
                while(maxHeap.size() > minHeap.size()) {
                    minHeap.push(maxHeap.top());
                    maxHeap.pop();
                }
            }
            
            double findMedian() {
                if(maxHeap.size() == minHeap.size()) {
                    return (double)(maxHeap.top() + minHeap.top()) / 2;
                } else {
                    return (double)(minHeap.top());
                }
            }
        };
    """.trimIndent(),
    //Course Schedule II
    76 to """
        class Solution {
        public:
            vector<int> findOrder(int N, vector<vector<int>>& P) {
                vector<vector<int>> G(N);                   // {prerequisite-course : [list of next courses]}
                vector<int> ans, indegree(N);               // indegree[i] denotes number of prerequisite courses for ith course
                for(auto& pre : P) 
                    G[pre[1]].push_back(pre[0]),            // forming adjacency list graph
                    indegree[pre[0]]++;                     
                
                queue<int> q;
                for(int i = 0; i < N; i++)
                    if(indegree[i] == 0) q.push(i);         // we can start with courses having no prequisites
                
                while(size(q)) {
                    auto cur = q.front(); q.pop();
                    ans.push_back(cur);                     // cur has no remaining pre courses, so we can take it now
                    for(auto nextCourse : G[cur]) 
                        if(--indegree[nextCourse] == 0)     // if there's a next course having 0 prequisite remaining,
                            q.push(nextCourse);             // then we can take it
                }
                if(size(ans) == N) return ans;              // ordering exists where all courses can be finished
                return {};                                      
            }
        };
    """.trimIndent(),
    //Minimum Height Trees
    77 to """
        class Solution {
        public:
            vector<int> findMinHeightTrees(int n, vector<vector<int>>& edges) {
                if(n==0)
                    return {};
                if(n==1)
                    return {0};
                vector<int>res;
                vector<int>degrees(n,0);
                vector<vector<int>>adj(n);
                for(int i=0;i<edges.size();i++)
                {
                    adj[edges[i][0]].push_back(edges[i][1]);//creating adjacent list
                    adj[edges[i][1]].push_back(edges[i][0]);
                    degrees[edges[i][1]]++;//updating how many edges each node has
                    degrees[edges[i][0]]++;
                }
                queue<int>queue;
                for(int i=0;i<n;i++)
                {
                    if(degrees[i]==1)//adding all the leave nodes
                        queue.push(i);
                }
                while(!queue.empty())
                {
                    res.clear();// clear vector before we start traversing level by level.
                    int size=queue.size();
                    for(int i=0;i<size;i++)
                    {
                        int cur=queue.front();
                        queue.pop();
                        res.push_back(cur);//adding nodes to vector.Goal is to get a vector of  just 1 or 2 nodes available.
                        for(auto &neighbor:adj[cur])
                        {
                            degrees[neighbor]--;//removing current leave nodes
                            if(degrees[neighbor]==1)//adding current leave nodes
                                queue.push(neighbor);
                        }
                    }
                }
                return res;
            }
        };

    """.trimIndent(),
    //Longest Increasing Path in a Matrix
    78 to """
        class Solution {
        public:
            int M, N;
            vector<vector<int>> cnt;
            
            int dirs[4][2] = { {1, 0}, {0, 1}, {-1, 0}, {0, -1}};
            
            int dfs(vector<vector<int>> &A, int i, int j) {
                
                if(cnt[i][j] != -1e9) {
                    return cnt[i][j];
                }
                
                cnt[i][j] = 1;
                
                for(auto &dir : dirs) {
                    int a = i + dir[0];
                    int b = j + dir[1];
                    
                    if(a < 0 || b < 0 || a >= M || b >= N || A[a][b] <= A[i][j]) continue;
                    
                    cnt[i][j] = max(cnt[i][j] , 1 + dfs(A, a, b));
                }
                
                return cnt[i][j];
            }
            
            int longestIncreasingPath(vector<vector<int>>& matrix) {
                M = matrix.size();
                N = matrix[0].size();
                
                cnt.assign(M, vector<int>(N, -1e9));
                
                int ans = 0;
                
                for(int i = 0; i < M; i++) {
                    for(int j = 0; j < N; j++) {
                        ans = max(ans, dfs(matrix, i, j));
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //All Ancestors of a Node in a Directed Acyclic Graph
    79 to """
        class Solution {
        public:
            
            void dfs(int x, int curr, vector<vector<int>>& ans, vector<vector<int>>& directChild)  {
                for(auto nextChild : directChild[curr]) {
                    if(ans[nextChild].size() == 0 || ans[nextChild].back() != x) {
                        ans[nextChild].push_back(x);
                        dfs(x, nextChild, ans, directChild);
                    }
                    
                }
            }
            
            vector<vector<int>> getAncestors(int n, vector<vector<int>>& edges) {
                vector<vector<int>> ans(n), directChild(n);
                
                for(auto e: edges) {
                    int parent = e[0];
                    int child = e[1];
                    directChild[parent].push_back(child);
                }
                
                for(int i = 0; i < n; i++) {
                    dfs(i, i, ans, directChild);
                }
                return ans;
            }
        };
    """.trimIndent(),
    //Build a Matrix With Condition
    80 to """
        class Solution {
        public:
            vector<vector<int>> buildMatrix(int k, vector<vector<int>>& rowConditions, vector<vector<int>>& colConditions) {
                
                vector<int> order1 = topologicalSort(k, rowConditions);
                vector<int> order2 = topologicalSort(k, colConditions);
                
                if (order1.size() < k || order2.size() < k) return {};
                
                vector<vector<int>> ans(k, vector<int>(k, 0));
                
                unordered_map<int, int> M;
                for (int i = 0; i < k; i++) {
                    M[order2[i]] = i;
                }
                
                for (int i = 0; i < k; i++) {
                    ans[i][M[order1[i]]] = order1[i];
                }
                
                return ans;
            }
            
            vector<int> topologicalSort(int k, vector<vector<int>> &A) {
                
                vector<vector<int>> G(k, vector<int>(0));
                vector<int> indegree(k, 0);
                
                vector<int> order;
                
                for (auto &e : A) {
                    int u = e[0], v = e[1];
                    G[u - 1].push_back(v - 1);
                    indegree[v - 1]++;
                }
                
                queue<int> q;
                
                for (int i = 0; i < k; i++) {
                    if (indegree[i] == 0) {
                        q.push(i);
                    }
                }
                
                while (q.size()) {
                    int u = q.front();
                    q.pop();
                    
                    order.push_back(u + 1);
                    
                    for (auto v : G[u]) {
                        if (--indegree[v] == 0) {
                            q.push(v);
                        }
                    }
                }
                
                return order;
            }
        };
    """.trimIndent(),
    //Sum of Prefix Scores of Strings
    81 to """
        struct TrieNode {
            TrieNode *next[26] = {};
            int cnt = 0;
        };


        class Solution {
            TrieNode root;
            
            TrieNode* find(string s) {
                auto node = &root;
                
                for(char c : s) {
                    if(!node->next[c - 'a']) return NULL;
                    
                    node = node->next[c - 'a'];
                }
                
                return node;
            }
            
        public:
            
            void insert(string word) {
                auto node = &root;

                for(char c : word) {
                    if(!node->next[c - 'a']) {
                        node->next[c - 'a'] = new TrieNode();
                    } 
                    node->next[c - 'a']->cnt++;
                    node = node->next[c - 'a'];   
                }
            }

            int prefixCnt(string s) {
                auto node = &root;
                int ans = 0;
                for(char c : s) {
                    ans += node->next[c - 'a']->cnt;
                    node = node->next[c - 'a'];
                }
                return ans;
            }
            
            vector<int> sumPrefixScores(vector<string>& words) {
                
                int N = words.size();
                unordered_map<string, int> M;
                
                for (int i = 0; i < N; i++) {
                        insert(words[i]);
                }
                
                vector<int> ans(N, 0);
                
                for (int i = 0; i < N; i++) {
                    ans[i] += prefixCnt(words[i]); 
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Fair Distribution of  Cookies
    82 to """
        class Solution {
        public:
            int dp[9][1 << 9], sum[1 << 9];
            
            int distributeCookies(vector<int>& cookies, int k) {
                
                memset(dp, 0x3f, sizeof(dp));
                memset(sum, 0, sizeof(sum));
                
                int N = cookies.size();
                
                for(int i = 0; i < N; i++) {
                    dp[i][0] = 0;
                }
                
                for (int mask = 0; mask < (1 << N); mask++) {
                    for (int i = 0; i < N; i++) {
                        if (mask >> i & 1) {
                            sum[mask] += cookies[i];
                        }
                    }
                }
                
                for(int i = 0; i < k; i++) {
                    for(int mask = 0; mask < (1 << N); mask++) {
                        for(int sub = mask; sub; sub = (sub - 1) & mask) {
                            dp[i + 1][mask] = min(dp[i + 1][mask], max(dp[i][mask ^ sub], sum[sub]));
                        }
                    }
                }
                
                return dp[k][(1 << N) - 1];
            }
        };

    """.trimIndent(),
    //Count Maximum Or subsets
    83 to """
        class Solution {
        public:
            int countMaxOrSubsets(vector<int>& nums) {
                
                int N = nums.size(), maxOr = 0;
                for(auto a : nums) maxOr |= a;
                
                int subsetCnt = 0;
                
                for(int mask = 0; mask < (1 << N); mask++) {
                    int subsetOr = 0;
                    for(int i = 0; i < N; i++) {
                        if(mask >> i & 1) {
                            subsetOr |= (nums[i]);
                        }
                    }
                    
                    if(subsetOr == maxOr) subsetCnt++;
                }
                
                return subsetCnt++;
            }
        };
    """.trimIndent(),
    //Min Cost to Connect All Points
    84 to """
        class UnionFind {
            private:
                vector<int> id, rank;
                int cnt;
            public:
                UnionFind(int cnt) : cnt(cnt) {
                    id = vector<int>(cnt);
                    rank = vector<int>(cnt, 0);
                    for (int i = 0; i < cnt; ++i) id[i] = i;
                }
                int find(int p) {
                    if (id[p] == p) return p;
                    return id[p] = find(id[p]);
                }
                int getCount() { 
                    return cnt; 
                }
                bool connected(int p, int q) { 
                    return find(p) == find(q); 
                }
                void connect(int p, int q) {
                    int i = find(p), j = find(q);
                    if (i == j) return;
                    if (rank[i] < rank[j]) {
                        id[i] = j;  
                    } else {
                        id[j] = i;
                        if (rank[i] == rank[j]) rank[j]++;
                    }
                    --cnt;
                }
        };


        class Solution {
        public:
            int minCostConnectPoints(vector<vector<int>>& points) {
                
                vector<array<int, 3>> E;
                int N = points.size();
                int cost = 0;
                
                for (int i = 0; i < N; i++) {
                    for (int j = i + 1; j < N; j++) {
                        int manhattan = abs(points[i][0] - points[j][0]) + abs(points[i][1] - points[j][1]);
                        E.push_back({ manhattan, i, j});
                    }
                }
                
                UnionFind uf(N);
                
                make_heap(E.begin(), E.end(), greater<array<int, 3>>());
                
                while(uf.getCount() > 1) {
                    pop_heap(E.begin(), E.end(), greater<array<int, 3>>());
                    auto [manhattan, x, y] = E.back();
                    E.pop_back();
                    
                    if (uf.connected(x, y)) continue;
                    
                    uf.connect(x, y);
                    cost += manhattan;
                }
                
                return cost;
            }
        };
    """.trimIndent(),
    //Contiguous Array
    85 to """
        class Solution {
        public:
            int findMaxLength(vector<int>& nums) {
                
                int N = nums.size();
                unordered_map<int, int> M;
                int balance = 0, ans = 0;
                M[0] = -1;
                
                for (int i = 0; i < N; i++) {
                    if (nums[i] == 0) {
                        balance -= 1;
                    } else {
                        balance += 1;
                    }
                    
                    if (M.count(balance)) {
                        ans = max(ans, i - M[balance]);
                    } else {
                        M[balance] = i;
                    }   
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Longest Awesome Substring
    86 to """
        class Solution {
        public:
            int longestAwesome(string s) {
                map<int, int> M;
                M[0] = -1;
                
                int N = s.length(), ans = 0;
                
                for(int i = 0, mask = 0; i < N; i++) {
                    mask ^= (1 << (s[i] - '0'));
                    
                    if(M.count(mask)) ans = max(ans, i - M[mask]);
                    else M[mask] = i;
                    
                    for(int j = 0; j < 10; j++) {
                        int prev = mask ^ (1 << j);
                        if(M.count(prev)) ans = max(ans, i - M[prev]);
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Wonderful Substrings
    87 to """
        class Solution {
        public:
            long long wonderfulSubstrings(string s) {
                int N = s.size(), mask = 0;
                long long ans = 0, m[1024] = {1};
                for (int i = 0; i < N; ++i) {
                    mask ^= 1 << (s[i] - 'a');
                    ans += m[mask];
                    for (int j = 0; j < 10; ++j) {
                        int next = mask ^ (1 << j);
                        ans += m[next];
                    }
                    m[mask]++;
                }
                return ans;
            }
        };
    """.trimIndent(),
    //Range Frequency Query
    88 to """
        class RangeFreqQuery {
            unordered_map<int, vector<int>> mp;
        public:
            RangeFreqQuery(vector<int>& arr) {
                for(int i = 0; i < size(arr); i++) mp[arr[i]].push_back(i);
            }
            
            int query(int L, int R, int V) {
                return upper_bound(begin(mp[V]), end(mp[V]), R) - lower_bound(begin(mp[V]), end(mp[V]), L); 
            }
        };
    """.trimIndent(),
    //Repeated DNA Sequences
    89 to """
        class Solution {
        public:
            vector<string> findRepeatedDnaSequences(string s) {
                
                int N = s.length();
                long long p = 5, h = 0, M = 1e9 + 7, d = 1;
                
                vector<string> ans;
                unordered_map<long long, int> hash; 
                
                for (int i = N - 1; i >= 0; i--) {
                    
                    h = (h * p) % M + (s[i] - 'A' + 1) % M;
                    
                    if (i + 10 >= N) {
                        d = (d * p) % M;
                    } else {
                        h = (h - ((s[i + 10] - 'A' + 1) * d) % M + M) % M;
                    }
                    
                    if (hash.find(h) != hash.end() && hash[h] == 1) {
                        ans.push_back(s.substr(i, 10));
                    }
                    
                    hash[h]++;
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Shortest Palindrome
    90 to """
        class Solution {
        public:
            string shortestPalindrome(string s) {
                
                unsigned long long p = 16777619, h = 0, rh = 0, d = 1, maxLen = 0;
                int N = s.length();
                
                for (int i = 0; i < N; i++) {
                    h = (h * p) + (s[i] - 'a' + 1);
                    rh += (s[i] - 'a' + 1) * d; 
                    
                    d *= p;
                    
                    if (h == rh) {
                        maxLen = i + 1;
                    }
                }
                
                return string(rbegin(s), rbegin(s) + s.size() - maxLen) + s;
                
            }
        };
    """.trimIndent(),
    //Longest Duplicate Substring
    91 to """
        class Solution {
        public:
            
            int findDuplicate(string s, int len) {
                
                int N = s.length();
                unsigned long long h = 0, d = 12582917, p = 1;
                unordered_set<unsigned long long> visited;
                
                for (int i = 0; i < N; i++) {
                    h = h * d + s[i];
                    
                    if (i < len) {
                        p *= d;
                    } else {
                        h -= s[i - len] * p;
                    }
                    
                    if ( i >= len - 1) {
                        if (visited.count(h)) return i - len + 1;
                        visited.insert(h);
                    }
                }
                
                return -1;
            }
            
            // Modified Binary Search -> Function
            string longestDupSubstring(string s) {
                // 1 - N / 2
                int L = 0, R = s.size() - 1, start = 0;
                
                while (L < R) {
                    int M = (L + R + 1) / 2;
                    int i = findDuplicate(s, M);
                    
                    if (i != -1) {
                        L = M;
                        start = i;
                    } else {
                        R = M - 1;
                    }
                }
                
                return s.substr(start, L);
            }
        };
    """.trimIndent(),
    //Distinct Subarrays With at most K Divisible Elements
    92 to """
        class Solution {
        public:
            int countDistinct(vector<int>& nums, int k, int p) {
                
                int N = nums.size();
                long long P = 211;
                unordered_set<unsigned long long> S;
                
                for (int i = 0; i < N; i++) {
                    
                    unsigned long long h = 0;
                    int countDivisible = 0;
                    
                    for (int j = i; j < N; j++) {
                        h = (h * P) + nums[j];
                        
                        if (nums[j] % p == 0) countDivisible++;
                        
                        if (countDivisible <= k) {
                            S.insert(h);
                        } else {
                            break;
                        }
                    }
                }
                
                return S.size();
            }
        };
    """.trimIndent(),
    //Sum of Even Numbers After Queries
    93 to """
        struct segtree {
            int size;
            vector<int> sums;

            void init(int n) {
                size = 1;
                while (size < n) size *= 2;
                sums.assign(2 * size, 0);
            }

            void set(int i, int v, int x, int lx, int rx) {
                if (rx - lx == 1){
                    if (v % 2 == 0) {
                       sums[x] = v; 
                    } else {
                        sums[x] = 0;
                    }  
                    return;
                }
                int m = (lx + rx) / 2;
                if (i < m) set(i, v, 2 * x + 1, lx, m);
                else set(i, v, 2 * x + 2, m, rx);
                sums[x] = sums[2 * x + 1] + sums[2 * x + 2];
            }

            void set(int i, int v) {
                set(i, v, 0, 0, size);
            }

            int sum(int l, int r, int x, int lx, int rx) {
                if (lx >= r || l >= rx) return 0;
                if (lx >= l && rx <= r) return sums[x];
                int m = (lx + rx) / 2;
                int s1 = sum(l, r, 2 * x + 1, lx, m);
                int s2 = sum(l, r, 2 * x + 2, m, rx);
                return s1 + s2;
            }

            int sum(int l, int r) {
                return sum(l, r, 0, 0, size);
            }
        };

        class Solution {
        public:
            vector<int> sumEvenAfterQueries(vector<int>& nums, vector<vector<int>>& queries) {
                
                segtree st;
                int N = nums.size();
                st.init(N);
                
                for (int i = 0; i < N; i++) {
                    if (nums[i] % 2 == 0) {
                        st.set(i, nums[i]);
                    } else {
                        st.set(i, 0);
                    }
                }
                
                vector<int> ans;
                
                for (auto q : queries) {
                    int val = q[0], index = q[1];
                    nums[index] += val;
                    st.set(index, nums[index]);
                    ans.push_back(st.sum(0, N));
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Range Sum Query  -  Mutable
    94 to """
        struct segtree {
            int size;
            vector<int> sums;

            void init(int n) {
                size = 1;
                while (size < n) size *= 2;
                sums.assign(2 * size, 0);
            }

            void set(int i, int v, int x, int lx, int rx) {
                if (rx - lx == 1){
                    sums[x] = v;
                    return;
                }
                int m = (lx + rx) / 2;
                if (i < m) set(i, v, 2 * x + 1, lx, m);
                else set(i, v, 2 * x + 2, m, rx);
                sums[x] = sums[2 * x + 1] + sums[2 * x + 2];
            }

            void set(int i, int v) {
                set(i, v, 0, 0, size);
            }

            int sum(int l, int r, int x, int lx, int rx) {
                if (lx >= r || l >= rx) return 0;
                if (lx >= l && rx <= r) return sums[x];
                int m = (lx + rx) / 2;
                int s1 = sum(l, r, 2 * x + 1, lx, m);
                int s2 = sum(l, r, 2 * x + 2, m, rx);
                return s1 + s2;
            }

            int sum(int l, int r) {
                return sum(l, r, 0, 0, size);
            }
        };

        class NumArray {
            segtree st;
        public:
            NumArray(vector<int>& nums) {
                int N = nums.size();
                st.init(N);
                
                for (int i = 0; i < N; i++) {
                    st.set(i, nums[i]);
                }
            }
            
            void update(int index, int val) {
                st.set(index, val);
            }
            
            int sumRange(int left, int right) {
                return st.sum(left, right + 1);
            }
        };

    """.trimIndent(),
    //Longest Inc. Subsequence II
    95 to """
        struct segtree {
            int size;
            vector<int> sums;

            void init(int n) {
                size = 1;
                while (size < n) size *= 2;
                sums.assign(2 * size, 0);
            }

            void set(int i, int v, int x, int lx, int rx) {
                if (rx - lx == 1){
                    sums[x] = v;
                    return;
                }
                int m = (lx + rx) / 2;
                if (i < m) set(i, v, 2 * x + 1, lx, m);
                else set(i, v, 2 * x + 2, m, rx);
                sums[x] = max(sums[2 * x + 1], sums[2 * x + 2]);
            }

            void set(int i, int v) {
                set(i, v, 0, 0, size);
            }

            int sum(int l, int r, int x, int lx, int rx) {
                if (lx >= r || l >= rx) return 0;
                if (lx >= l && rx <= r) return sums[x];
                int m = (lx + rx) / 2;
                int s1 = sum(l, r, 2 * x + 1, lx, m);
                int s2 = sum(l, r, 2 * x + 2, m, rx);
                return max(s1, s2);
            }

            int sum(int l, int r) {
                return sum(l, r, 0, 0, size);
            }
        };

        class Solution {
        public:
            int lengthOfLIS(vector<int>& nums, int k) {
                
                int N = nums.size();
                
                segtree st;
                st.init(1e5 + 5);
                
                int ans = 0;
                
                for (int i = 0; i < N; i++) {
                    int mx = st.sum(max(0,nums[i] - k), nums[i]);
                    ans = max(ans, mx + 1);
                    st.set(nums[i], mx + 1);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Shifting Letters II
    96 to """
        class Solution {
        public:
            string shiftingLetters(string s, vector<vector<int>>& shifts) {
                // Line Sweep 
                int N = s.length();
                int line[50001] = {};
                
                for(auto &e : shifts) {
                    int L = e[0], R = e[1];
                    line[L] += (e[2] == 1) ? 1 : -1;
                    line[R + 1] += (e[2] == 1) ? -1 : 1;
                }
                
                for(int i = 0, val = 0; i < N; i++) {
                    val = (val + line[i]) % 26;
                    s[i] = 'a' + (26 + (s[i] - 'a') + val) % 26;
                }
                
                return s;
            }
        };
    """.trimIndent(),
    //Falling Squares
    97 to """
        struct segtree {
            vector<long long> a;
            int size;
            
            void init(int n) {
                size = 1;
                while (size < n) size *= 2;
                a.assign(size * 2, 0LL);
            }
            
            void set(int i, int v, int x, int lx, int rx) {
                if (rx - lx == 1) {
                    a[x] = v;
                    return;
                }
                int m = (lx + rx) / 2;
                if (i < m) set(i, v, 2 * x + 1, lx, m);
                else set(i, v, 2 * x + 2, m, rx);
                a[x] = max(a[2 * x + 1], a[2 * x + 2]);
            }
            
            void set(int i, int v) {
                set(i, v, 0, 0, size);
            }
            
            long long op(int l, int r, int x, int lx, int rx) {
                if (lx >= r || l >= rx) return 0;
                if (lx >= l && rx <= r) return a[x];
                int m = (lx + rx) / 2;
                return max(op(l, r, 2 * x + 1, lx, m), op(l, r, 2 * x + 2, m, rx));
            }
            
            long long op(int l, int r) {
                return op(l, r, 0, 0, size);
            }
        };

        class Solution {
        public:
            vector<int> fallingSquares(vector<vector<int>>& positions) {
                
                int N;
                vector<int> ans;
                
                vector<int> a;
                for (auto &p : positions) {
                    a.push_back(p[0]);
                    a.push_back(p[0] + p[1]);
                }
                
                sort(a.begin(), a.end());
                N = unique(a.begin(), a.end()) - a.begin();
                a.resize(N);
                
                segtree st;
                st.init(2 * N + 1);
                
                for (auto &p : positions) {
                    int l = lower_bound(a.begin(), a.end(), p[0]) - a.begin();
                    int r = lower_bound(a.begin(), a.end(), p[0] + p[1]) - a.begin();
                    
                    int maxh = st.op(l, r);
                    
                    for (int i = l; i < r; i++) {
                        st.set(i, maxh + p[1]);
                    }
                    
                    ans.push_back(st.op(0, N + 1));
                    
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Count Primes
    98 to """
        class Solution {
        public:
            int countPrimes(int n) {
                vector<bool> primes(n + 1, true);
                
                int cntPrimes = 0;
                
                for(int i = 2; i < n; i++) {
                    if(!primes[i]) continue;
                    
                    cntPrimes++;
                    
                    for(int j = i; j < n; j += i) {
                        primes[j] = false;
                    }
                }
                
                return cntPrimes;
            }
        };
    """.trimIndent(),
    //Sum of Four Divisors
    99 to """
        class Solution {
            
            int num = 100001;
            void sieve_div(vector<int> &v, unordered_map<int,int>& m){
                for (int i = 1; i < num; i++) {
                    for (int j = i; j < num; j += i){
                        v[j]++;
                        m[j] += i;
                    }
                }
            }
        public:
            int sumFourDivisors(vector<int>& nums) {
                long ans=0;
                vector<int> v(num, 0);
                
                unordered_map<int,int> m;
                
                sieve_div(v, m);
                
                int n = nums.size();
                
                for (int i = 0; i < n; i++) {
                    if (v[nums[i]] == 4){
                        ans += m[nums[i]];
                    }
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Minimum Size Subarray Sum
    100 to """
        class Solution {
        public:
            int minSubArrayLen(int target, vector<int>& nums) {
                
                int N = nums.size();
                int sum = 0, i = 0, ans = N + 1;
                
                for (int j = 0; j < N; j++) {
                    sum += nums[j];
                    
                    while (sum >= target) {
                        ans = min(ans, j - i + 1);
                        sum -= nums[i++];
                    }
                }
                
                return ans == N + 1 ? 0 : ans;
            }
        };
    """.trimIndent(),
    //Frequency of the Most Frequent Element
    101 to """
        class Solution {
        public:
            int maxFrequency(vector<int>& A, int k) {
                sort(A.begin(), A.end());
                int N = A.size();
                long long i = 0, sum = 0, ans = 0;
                
                for(int j = 0; j < N; j++) {
                    sum += A[j];
                    // Increase the windows size when our total sum - sum of window > k
                    while((A[j] * (j - i + 1) - sum) > k ) {
                        sum -= A[i++];
                    }
                    // If our window is valid, we can perform less than or equal to k operations.
                    ans = max(ans, j - i + 1);
                }
                
                return ans;
            }
        };
    """.trimIndent(),
    //Maximum Population Year
    102 to """
        class Solution {
        public:
            int maximumPopulation(vector<vector<int>>& logs) {
                
                int N = 2100;
                vector<int> line(N, 0);
                
                for(auto &e : logs) {
                    int birth = e[0], death = e[1];
                    line[birth] += 1;
                    line[death] -= 1;
                }
                
                for(int i = 1950; i < N; i++) {
                    line[i] += line[i - 1];
                }
                
                int maxPopulation = *max_element(line.begin(), line.end());
                
                for(int i = 1950; i < N; i++) {
                    if(line[i] == maxPopulation) {
                        return i;
                    }
                }
                
                return logs[0][0];
            }
        };
    """.trimIndent(),
    //Minimum Number of Groups of Intervals
    103 to """
        class Solution {
        public:
            int minGroups(vector<vector<int>>& intervals) {
                int N = intervals.size();

                int line[1000005] = {};
                int maxEle = -1;

                for(auto &e : intervals) {
                    int start = e[0], end = e[1];
                    line[start] += 1;
                    line[end + 1] -= 1;
                }

                for(int i = 1; i < 1000001; i++) {
                    line[i] += line[i - 1];
                    maxEle = max(maxEle, line[i]);
                }

                return maxEle;
            }
        };
    """.trimIndent(),
    //Shifting Letters II
    104 to """
        class Solution {
        public:
            string shiftingLetters(string s, vector<vector<int>>& shifts) {
                // Line Sweep 
                int N = s.length();
                int line[50001] = {};
                
                for(auto &e : shifts) {
                    int L = e[0], R = e[1];
                    line[L] += (e[2] == 1) ? 1 : -1;
                    line[R + 1] += (e[2] == 1) ? -1 : 1;
                }
                
                for(int i = 0, val = 0; i < N; i++) {
                    val = (val + line[i]) % 26;
                    s[i] = 'a' + (26 + (s[i] - 'a') + val) % 26;
                }
                
                return s;
            }
        };
    """.trimIndent(),
    //Split Painting
    105 to """
        class Solution {
        public:
            vector<vector<long long>> splitPainting(vector<vector<int>>& segments) {
                // Line Sweep
                
                long long line[200001] = {};
                
                bool change[200001] = {};
                
                int maxEnd = -1;
                
                for(auto &e : segments) {
                    int L = e[0], R = e[1], val = e[2];
                    line[L] += val;
                    line[R] -= val;
                    
                    change[L] = change[R] = true;
                    
                    maxEnd = max(maxEnd, R);
                }
                
                for(int i = 1; i <= maxEnd; i++) {
                    line[i] += line[i - 1];
                }
                
                vector<vector<long long>> ans;
                
                for(int i = 0; i <= maxEnd;) {
                    
                    int start = i;
                    
                    while(i <= maxEnd &&  line[i] == line[start] && (i == start || !change[i])) {
                        i++;
                    }
                    
                    if(line[start]) {
                        ans.push_back({start, i, line[start]});
                    }
                }
                
                return ans;
                
            }
        };
    """.trimIndent(),
    //Car Pooling
    106 to """
        class Solution {
        public:
            bool carPooling(vector<vector<int>>& trips, int capacity) {
                map<int, int> M;
                
                for (auto &e : trips) {
                    int num = e[0], start = e[1], end = e[2];
                    
                    M[start] += num;
                    M[end] -= num;
                    
                }
                
                int cnt = 0;
                    
                for (auto it = M.begin(); it != M.end(); it++) {
                    cnt += it->second;
                    if (cnt > capacity) {
                        return false;
                    }
                }
                
                return true;
            }
        };
    """.trimIndent(),
    // The Skyline Problem
    107 to """
        class Solution {
        public:
            vector<vector<int>> getSkyline(vector<vector<int>>& buildings) {
                
                vector<pair<int, int>> h;
                
                // Convert each building into two segments.
                for (auto b : buildings) {
                    h.push_back({b[0], -b[2]});
                    h.push_back({b[1], b[2]});
                }
                
                // Sort the segments.
                sort(h.begin(), h.end());
                int prev = 0, cur = 0;
                
                multiset<int> m;
                vector<vector<int>> res;
                
                m.insert(0);
                for (auto i:h) {
                    
                    // If i.second is less than zero, then it means it is left boundary.
                    if (i.second < 0) {
                        m.insert(-i.second);
                    } else { // else it is right boundary.
                        m.erase(m.find(i.second));
                    } 
                    
                    cur = *m.rbegin();
                    
                    // If current maximum height is not equal to maximum previuous height, it is a key point.
                    if (cur != prev) {
                        res.push_back({i.first, cur});
                        prev = cur;
                    }
                }
                return res;
            }
        };
    """.trimIndent(),
    // Odd Even Linked List
    108 to """
        class Solution {
        public:
            ListNode* oddEvenList(ListNode* head) {
                ListNode oddHead, *oddTail = &oddHead;
                ListNode evenHead, *evenTail = &evenHead;
                
                for(bool odd = true; head; odd = !odd, head = head->next) {
                    if(odd) {
                        oddTail->next = head;
                        oddTail = head;
                    } else {
                        evenTail->next = head;
                        evenTail = head;
                    }
                }
                
                
                oddTail->next = evenHead.next;
                evenTail->next = NULL;
                
                return oddHead.next;
            }
        };
    """.trimIndent(),
    //Number of Pairs Satisfying Inequality
    109 to """
        class Solution {
        public:

            long long count;
           
            void checkCount(vector<int>& nums, int start, int mid, int end,int d) {

                int l = start, r = mid + 1;
                while(l <= mid && r <= end) {
                    if(nums[l] <= (nums[r]+d)) {
                        count += (end - r + 1);
                        l++;
                    } else {
                        r++;
                    }
                }
                sort(nums.begin() + start, nums.begin() + end + 1);
            }
            
            void mergeSort(vector<int>& nums, int start, int end,int d) {
                if(start == end) return;
                
                int mid = (start + end)/2;
                mergeSort(nums,start, mid,d);
                mergeSort(nums,mid+1,end,d);
                
                checkCount(nums,start,mid,end,d);
            }
            
            long long numberOfPairs(vector<int>& a, vector<int>& b, int d) {
                count = 0;
                int n = a.size();
                vector<int>c(n);  
                
                for(int i = 0; i < n; i++) {
                    c[i] = a[i] - b[i];               
                }
                
                mergeSort(c, 0, n - 1, d);
        		
                return count;
            }
        };
    """.trimIndent(),
    //Reverse Pairs
    110 to """
        class Solution {
        private:
            int count;
            void checkCount(vector<int>& nums, int start, int mid, int end){

                int l = start, r = mid + 1;
                while(l <= mid && r <= end){
                    if((long)nums[l] > (long) 2 * nums[r]) {
                        count += (mid - l + 1);
                        r++;
                    } else {
                        l++;
                    }
                }
                
                sort(nums.begin() + start, nums.begin() + end + 1);
            }
            
            void mergeSort(vector<int>& nums, int start, int end){
                if(start == end) return;
                
                int mid = (start + end)/2;
                mergeSort(nums,start, mid);
                mergeSort(nums,mid+1,end);
                
                checkCount(nums,start,mid,end);
            }
            
        public:
            int reversePairs(vector<int>& nums) {
                if(!nums.size()) return 0;
                count = 0;
                mergeSort(nums, 0, nums.size() - 1);
                return count;
            }
        };
    """.trimIndent(),
    //Count of Range Sum
    111 to """
        class Solution {
        public:
            typedef vector<long long int> Pii;
            typedef Pii :: iterator Pit;
            
            int l, u;
            int countRangeSum(vector<int>& nums, int lower, int upper) {
                
                int n = nums.size() ;
                Pii x(n + 1, 0);
                
                int res = 0;
                l = lower , u = upper;
                        
                for(int i = 0; i < n ; i ++)
                    x[i + 1] = x[i] + nums[i];
                
                merge(x.begin() , x.end() , res);
                return res;
            }
            
            void merge(Pit beg , Pit end , int& res){
                
                if(end - beg <= 1)
                    return;
                
                auto mid = beg + (end - beg) / 2;
                
                merge(beg , mid , res);
                merge(mid , end , res);
                
                auto j = mid , k = mid;
                for(auto i = beg ; i != mid ; i++){
                    
                    while(j != end && *j - *i  < l)
                        j++;
                    while(k != end && *k - *i  <= u)
                        k++;
                    
                    res += k - j;
                    
                }
                
                inplace_merge(beg , mid, end);
                
            }
        };
    """.trimIndent(),
    //Find Substring With Given Hash Value
    112 to """
        class Solution {
        public:
            string subStrHash(string s, int p, int M, int k, int hashValue) {
                
                long long h = 0, d = 1;
                int N = s.size();
                
                vector<long long> hash(N);
                
                string r(rbegin(s), rend(s));
                
                for (int i = 0; i < N; i++) {
                    h = ((h * p) % M + (r[i] - 'a' + 1)) % M;
                    
                    if (i < k) {
                        d = (d * p) % M;
                    } else {
                        h = (h - ((r[i - k] - 'a' + 1) * d) % M + M) % M; 
                    }
                    
                    if (i >= k - 1) {
                        hash[i] = h;
                    }
                }
                
                reverse(hash.begin(), hash.end());
                
                for (int i = 0; i < N; i++) {
                    if (hash[i] == hashValue) {
                        return s.substr(i, k);
                    }
                }
                
                return "";
            }
        };
    """.trimIndent(),
)

/**
 * Builds the whole problem screen. The model defaults to viewModel(), which returns the
 * HomeViewModel held by the nearest ViewModelStoreOwner. A caller that passes nothing therefore
 * shares that instance with anything else asking the same owner for it, including the drawer items
 * and the content below.
 */
@Composable
fun ProblemScreen(
    model: HomeViewModel = viewModel()
) {

    // This scope lives as long as ProblemScreen stays in the composition and is cancelled when it
    // leaves. The initial load, the toolbar action, the drawer item handler and the mark-as-done
    // button all use it. Leaving the screen therefore cancels any of their coroutines that are
    // still running.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps this state across recompositions but not across configuration changes or
    // process death, because it is not rememberSaveable. It starts as ProblemData(1, "", "", 0).
    // Within this screen it is handed only to getProblemDataByCoroutine, which passes it to
    // setProblemData once the lookup finishes.
    val problemData = remember { mutableStateOf(ProblemData(1, "", "", 0)) }
    // The context is captured here and passed down to ProblemComponent, so the body does not read
    // LocalContext itself.
    val context = LocalContext.current
    // This holds the current UriHandler. It is passed to handleNavigationItem together with the
    // model and the drawer state.
    val uriHandler = LocalUriHandler.current

    // Keyed on Unit, so the block runs once when ProblemScreen enters the composition and is not
    // run again on recomposition. The block only launches into coroutineScope and then returns.
    // The load's lifetime therefore follows the remembered scope, not this effect's own coroutine.
    LaunchedEffect(Unit) {
        // The constant CURRENT_PROBLEM_ID is passed as the id to match. Every stored entry's id is
        // compared with that constant's value, not with the view model's problemId.
        getProblemDataByCoroutine(
            coroutineScope,
            AlgoMasterSharedPreference.CURRENT_PROBLEM_ID,
            problemData,
            model)
    }

    // The same instance goes to the Scaffold, to the toolbar's drawer action and to
    // handleNavigationItem. All three therefore see and change one drawer state.
    val scaffoldState = rememberScaffoldState()  //handles the state of the scaffold composable
    // Because this is read during composition, the screen recomposes whenever the drawer opens or
    // closes. drawerGesturesEnabled below follows the value: gestures are active only while the
    // drawer is already open, so a closed drawer does not respond to swipes.
    val isOpen = scaffoldState.drawerState.isOpen

    // The scaffold fills three slots: the toolbar as topBar, the header and item list as
    // drawerContent, and the problem list as content. All three share scaffoldState.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(
                toolbarTitle = "Problem",
                actionButtonClicked = {navigateHome()}
            ) {
                // OpenDrawerAction(coroutineScope, scaffoldState) returns a function, which the
                // trailing () invokes at once. Each tap builds that function anew from the current
                // scope and scaffold state, then runs it.
                OpenDrawerAction(coroutineScope, scaffoldState)()
            }
        },
        drawerContent = {
            NavigationDrawerHeader("Algo Master") // header
            NavigationDrawerBody(model.navigationItemsList) { // body
                // it is the item the drawer body reports as clicked. It is passed to
                // handleNavigationItem together with the uri handler, the view model, the scope
                // and the scaffold state, in that order.
                handleNavigationItem(it, uriHandler,model, coroutineScope, scaffoldState)
            }
        },
        drawerGesturesEnabled = isOpen,
        content = { paddingValues ->
            ProblemComponent(model, coroutineScope, context)
            BackHandler(enabled = false) { navigateHome() } // We don't want to handle the back button here.
        },

        )
}

/**
 * Lays out the header item above the code item. The snippet is recomputed from
 * homeViewModel.problemId.value each time this function is composed, and the scope and context are
 * passed through to the header's button.
 */
@Composable
fun ProblemComponent(
    homeViewModel: HomeViewModel,
    coroutineScope: CoroutineScope,
    context: Context
){
    // Picks the snippet in three cases. A null problemId gives "DefaultCodeSnippet". An id with an
    // entry gives that entry's text; for example, 12 gives the hammingWeight class. An id without
    // an entry gives "": the keys jump from 31 to 35 and from 37 to 40, so 33 or 38 shows an empty
    // box.
    val codeSnippet : String = homeViewModel.problemId.value?.let {
        // Inside the let, getQuestionString is a map lookup with an Elvis default. The catch maps
        // a NumberFormatException, if one leaves the block, to the same fallback string used for a
        // null id.
        try {
            getQuestionString(it)
        } catch (e: NumberFormatException){
            "DefaultCodeSnippet"
        }
    } ?: "DefaultCodeSnippet"
    // background comes before padding in the modifier chain, so the white fills the whole screen
    // and the 10dp inset lies inside it. The two items are composed lazily in order, so the header
    // scrolls away together with the code.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .padding(10.dp),
        content ={
            item { problemItemHeader(homeViewModel, coroutineScope, context) }
            item {
                // The whole snippet is a single item. A long solution is therefore measured and
                // scrolled as one block, not split into separate lazy rows.
                problemItemCode(codeSnippet)
            }
        }
    )
}

/**
 * The first item of the problem screen: the current problem's name and topic, and the button that
 * marks it as done today.
 */
@Composable
fun problemItemHeader(homeViewModel: HomeViewModel, coroutineScope: CoroutineScope, context: Context) {
    // The problem name is drawn in 24sp bold black. A null value is shown as empty text.
    Text(
        text = homeViewModel.problemName.value ?: "",
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        color = colorResource(id = R.color.black)
    )
    // The topic goes directly under the name in smaller 14sp text. A null topic also becomes an
    // empty string.
    Text(text = homeViewModel.problemTopic.value ?: "", fontSize = 14.sp, color = colorResource(id = R.color.black))
    // An 8dp gap separates the topic from the button.
    Spacer(modifier = Modifier.height(8.dp))
    // The label comes from the mark_as_done_today string resource, and the trailing true is passed
    // through unchanged. Each click runs the lambda and launches a new IO coroutine, so two quick
    // taps start two separate mark operations.
    ButtonComponentPrimary(stringResource(R.string.mark_as_done_today), {
        // The stored list is read and written off the main thread; the toast needs the main one.
        coroutineScope.launch(Dispatchers.IO) {
            // markProblemAsDoneToday runs here on the IO dispatcher with the view model's current
            // id. When problemId is null nothing is marked, but the toast step after this still
            // runs.
            homeViewModel.problemId.value?.let { homeViewModel.markProblemAsDoneToday(it) }
            // withContext suspends this IO coroutine until the toast has been made and shown.
            // context is the one ProblemScreen captured from LocalContext.
            withContext(Dispatchers.Main) { showToast(context, "Marked as done today") }
        }
    }, true)
    // Another 8dp gap separates the button from the code item that follows in the list.
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * The code snippet, as light monospace text on a black box.
 */
@Composable
fun problemItemCode(codeSnippet: String) {
    // The first 4dp padding sits outside the black background and the 5dp padding inside it. The
    // box therefore stands 4dp in from the item's edges, and the text 5dp in from the box's edges.
    // fillMaxWidth makes the box span the column. Monospace keeps the indentation of the trimmed
    // C++ lines aligned.
    Text(
        text = codeSnippet,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.black))
            .padding(5.dp),
        color = Color.White,
        fontFamily = FontFamily.Monospace,
        fontSize = 13.sp
    )
}

/**
 * Returns the solution text for questionId with no side effects; any Int is accepted. Each text
 * had its common indentation removed by trimIndent when questionMap was built. Some ids share
 * identical text, such as 96 and 104, or 43 and 73, so those pairs show the same code.
 */
fun getQuestionString(questionId: Int): String {
    // A missing key gives "", never null. An unknown id therefore yields an empty code box, while
    // ProblemComponent uses "DefaultCodeSnippet" only for a null id.
    return questionMap[questionId] ?: ""
}



/**
 * Shows message as a short-duration toast. Toast.makeText needs a thread with a Looper, which is
 * why problemItemHeader switches to Dispatchers.Main before calling this.
 */
fun showToast(context: Context, message: String){
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Returns the first entry whose id equals problemId, or null when none matches. If ids repeat, the
 * entry earlier in the list wins. It is called from the IO coroutine in getProblemDataByCoroutine.
 */
fun getProblemDataFromSharedPreferences(
    homeViewModel: HomeViewModel, problemId: Int
) : ProblemData? {
    // find walks the list in order and stops at the first match. When nothing matches, it visits
    // every entry before returning null.
    return homeViewModel.getListFromSharedPreferences().find{ problemIt ->
        problemIt.id == problemId
    }

}

/**
 * Launches the lookup and returns at once without waiting, and the returned Job is not kept. The
 * result arrives later: the lookup runs on IO, then setProblemData receives problemData and the
 * result on the main thread. The order is always lookup first, then write.
 */
fun getProblemDataByCoroutine(
    coroutineScope: CoroutineScope,
    problemId: Int,
    problemData: MutableState<ProblemData>,
    homeViewModel: HomeViewModel
) {
    // The coroutine can only be stopped by cancelling coroutineScope, which happens when the
    // ProblemScreen that remembered it leaves the composition.
    coroutineScope.launch(Dispatchers.IO) {
        // The try covers both the IO lookup and the main-thread call to setProblemData, so an
        // exception from either one ends in the catch below.
        try {
            val problemDataResponse =
                getProblemDataFromSharedPreferences(homeViewModel, problemId)
            // Switch context to the main thread for UI update.
            withContext(Dispatchers.Main) {
                // The response may be null when no stored entry has a matching id. That null is
                // handed on as is, so setProblemData receives whatever the lookup
                // produced.
                setProblemData(
                    problemData, problemDataResponse
                )
            }
        } catch (e: Exception) {
            // The exception is printed and not rethrown, so the caller receives no signal. A
            // failed lookup leaves problemData as it was, for example still the initial
            // ProblemData(1, "", "", 0).
            e.printStackTrace()
        }


    }

}
