/*
 * Names the three kinds of file task: copy, move and compress.
 */
package com.dalvabex.files

enum class TaskType { COPY, MOVE, COMPRESS }
