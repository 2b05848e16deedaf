/*
 * Holds the LoyaltyProgramRepository given at construction and hands the same reference back from
 * getRepository.
 */
package app.wrappers;

import loyalty.LoyaltyProgramRepository;

public final class Wrapper
{
    public final LoyaltyProgramRepository delegate;
    public LoyaltyProgramRepository getRepository() { return delegate; }

    public Wrapper(LoyaltyProgramRepository loyaltyProgramRepository)
    {
        this.delegate = loyaltyProgramRepository;
    }
}
