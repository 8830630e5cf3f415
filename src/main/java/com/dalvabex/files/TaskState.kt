/*
 * Lists the four states a task can be in: pending, running, completed or failed.
 */
package com.dalvabex.files

enum class TaskState { PENDING, RUNNING, COMPLETED, FAILED }
